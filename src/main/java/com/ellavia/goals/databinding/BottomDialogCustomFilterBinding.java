/*
 * Holds the views of a bottom dialog (a filter list, an apply button, a save button and a close
 * image) and the CustomRatingVm bound to them. The constructor receives views that have already
 * been looked up and stores three of them twice: once under a view-style name and once under the
 * dialog's name. How a new view model reaches the views is left to the concrete binding through
 * setViewModel.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.goals.creategoal.CustomRatingVm;

public abstract class BottomDialogCustomFilterBinding extends ViewDataBinding {
  public final EllaViaButton applyButton;

  public final EllaViaButton saveButton;

  public final AppCompatImageView closeImage;

  public final RecyclerView filterList;

  // The dialog's names: use this (apply), add a rating (save), close
  public final EllaViaButton useThis;

  /**
   * Same object as saveButton. Both fields are final and set once, so the two names can never
   * point at different views.
   */
  public final EllaViaButton addReviewRating;

  public final AppCompatImageView ivClose;

  @Bindable
  public CustomRatingVm mViewModel;

  public BottomDialogCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EllaViaButton applyButton, ConstraintLayout buttons,
                                         RecyclerView filterList, AppCompatImageView closeImage,
                                         AppCompatTextView title, EllaViaButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.saveButton = saveButton;
    this.closeImage = closeImage;
    this.filterList = filterList;
    // The aliases get the same references, not copies, so tags, listeners or visibility set
    // through either name act on one view.
    this.useThis = applyButton;
    this.addReviewRating = saveButton;
    this.ivClose = closeImage;
  }

  public abstract void setViewModel(CustomRatingVm viewModel);
}
