/*
 * Typed base for an endorse dialog binding that stores the search field, container, both buttons,
 * three text views and the bindable FeedEndorseVm.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.tasks.post.FeedEndorseVm;

public abstract class DialogEndorseBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaAutoCompleteField searchField;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EllaViaButton positiveButton;

  @NonNull
  public final EllaViaButton negativeButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView bodyView;

  @NonNull
  public final AppCompatTextView actionView;

  /**
   * Written by the implementation of setViewModel and read when bindings execute.
   */
  @Bindable
  public FeedEndorseVm mViewModel;

  /**
   * The subclass must pass views in this exact order, since each field is taken from its position
   * in the parameter list.
   */
  public DialogEndorseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaAutoCompleteField autoCompleteField, ConstraintLayout container,
      ConstraintLayout containerLayout, ConstraintLayout footerLayout, View divider,
      EllaViaButton positiveButton, EllaViaButton negativeButton,
      AppCompatImageView endorsePersonIcon, AppCompatTextView iconView,
      AppCompatTextView spamWarningMessage, AppCompatTextView spamWarningTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields and parameters are named differently: autoCompleteField becomes searchField, iconView
    // becomes titleView, spamWarningMessage becomes bodyView and title becomes actionView.
    this.searchField = autoCompleteField;
    this.container = container;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = iconView;
    this.bodyView = spamWarningMessage;
    this.actionView = title;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FeedEndorseVm viewModel);
}
