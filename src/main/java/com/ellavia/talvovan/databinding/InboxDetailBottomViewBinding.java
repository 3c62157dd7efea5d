/*
 * Exposes the inbox detail bottom area's six action buttons, its layouts and its card as typed
 * fields, alongside a bindable DetailVm. The constructor receives the views in a fixed order from
 * a concrete binding and stores them for callers.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.DetailVm;

public abstract class InboxDetailBottomViewBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaButton firstActionButton;

  @NonNull
  public final EllaViaButton secondActionButton;

  @NonNull
  public final EllaViaButton thirdActionButton;

  @NonNull
  public final EllaViaButton fourthActionButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final EllaViaButton fifthActionButton;

  @NonNull
  public final EllaViaButton sixthActionButton;

  /**
   * Plain public field; assigning it here neither marks the binding dirty nor requests a rebind.
   */
  @Bindable
  public DetailVm mDetailVm;

  /**
   * Argument order must match the order in which the concrete binding passes its views; the two
   * MaterialCardView parameters share a type, so swapping them compiles but stores the wrong card.
   */
  public InboxDetailBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton firstActionButton, EllaViaButton secondActionButton, EllaViaButton thirdActionButton,
      EllaViaButton fourthActionButton, ConstraintLayout bottomLayout, MaterialCardView cardView,
      MaterialCardView cardView1, ConstraintLayout containerLayout,
      EllaViaButton fifthActionButton, EllaViaButton sixthActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.thirdActionButton = thirdActionButton;
    this.fourthActionButton = fourthActionButton;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.fifthActionButton = fifthActionButton;
    this.sixthActionButton = sixthActionButton;
  }
}
