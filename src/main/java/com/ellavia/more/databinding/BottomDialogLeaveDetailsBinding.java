/*
 * Declares the binding for the leave details bottom sheet. It holds the close button, action type
 * text, details container, divider, details list and reason text, plus a bindable LeaveDetailsVm.
 * The constructor also receives actionTypeLabel, countText, dateText and reasonLabel but keeps
 * none of them.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.leave.LeaveDetailsVm;

public abstract class BottomDialogLeaveDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final AppCompatTextView actionTypeText;

  public final ConstraintLayout detailsContainer;

  public final View divider;

  public final RecyclerView detailsRecyclerView;

  public final AppCompatTextView reasonText;

  @Bindable
  public LeaveDetailsVm mLeaveDetailsVm;

  /**
   * Several parameters share the AppCompatTextView type, so the subclass must pass them in exactly
   * this order for each field to get its intended view.
   */
  public BottomDialogLeaveDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, AppCompatTextView actionTypeText,
      ConstraintLayout detailsContainer, View divider, RecyclerView detailsRecyclerView,
      AppCompatTextView actionTypeLabel,
      AppCompatTextView countText, AppCompatTextView dateText, AppCompatTextView reasonText, AppCompatTextView reasonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionTypeText = actionTypeText;
    this.detailsContainer = detailsContainer;
    this.divider = divider;
    this.detailsRecyclerView = detailsRecyclerView;
    this.reasonText = reasonText;
  }
}
