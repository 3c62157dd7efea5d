/*
 * Holds two buttons of a bottom bar and the DetailVm whose UI state the concrete binding shows on
 * them.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.DetailVm;

public abstract class GoalBottomViewBinding extends ViewDataBinding {
  public final EllaViaButton firstButton;

  public final EllaViaButton secondButton;

  /**
   * Set through setVariable with the view model id, which also marks it dirty. It is null until
   * then.
   */
  @Bindable
  public DetailVm mViewModel;

  public GoalBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EllaViaButton firstButton, EllaViaButton secondButton,
                               MaterialCardView moreBtnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
