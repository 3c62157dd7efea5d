/*
 * Declares the view holder for the assign-recruiter screen: two add layouts, a veiled recycler
 * view, internal and external recycler lists, a title and the status and activity-log links, plus
 * a bindable AssignRecruiterVm. The getters rename these views for the screen code. setVm routes
 * through the abstract setViewModel, and getVm reads the field that setter stores.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class AssignRequirterBinding extends ViewDataBinding {
  public final ConstraintLayout addExternalLayout;

  public final ConstraintLayout addInternalLayout;

  public final VeilRecyclerFrameView veilRecyclerView;

  public final RecyclerView externalRecyclerView;

  public final RecyclerView internalRecyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView setStatusText;

  public final AppCompatTextView viewActivityLogText;

  @Bindable
  public AssignRecruiterVm viewModel;

  /**
   * Receives eleven views but stores eight; the error text and the two add icons are taken only to
   * match the argument order a subclass passes.
   */
  public AssignRequirterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addExternalLayout, ConstraintLayout addInternalLayout,
      VeilRecyclerFrameView veilRecyclerView, AppCompatTextView errorMsg,
      RecyclerView externalRecyclerView, RecyclerView internalRecyclerView, AppCompatImageView ivAdd,
      AppCompatImageView ivAddExternal, AppCompatTextView titleText, AppCompatTextView setStatusText,
      AppCompatTextView viewActivityLogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExternalLayout = addExternalLayout;
    this.addInternalLayout = addInternalLayout;
    this.veilRecyclerView = veilRecyclerView;
    this.externalRecyclerView = externalRecyclerView;
    this.internalRecyclerView = internalRecyclerView;
    this.titleText = titleText;
    this.setStatusText = setStatusText;
    this.viewActivityLogText = viewActivityLogText;
  }

  public abstract void setViewModel(AssignRecruiterVm viewModel);

  // the screen's names: its view model, the veiled details (also the progress), the add links and
  // the status and activity-log links
  public AssignRecruiterVm getVm() {
    return viewModel;
  }

  public void setVm(AssignRecruiterVm vm) {
    // Going through setViewModel instead of assigning the field lets the implementing class mark
    // the binding dirty and schedule a rebind.
    setViewModel(vm);
  }

  public VeilRecyclerFrameView getDetails() {
    return veilRecyclerView;
  }

  /**
   * Returns the same view as getDetails, so hiding or showing one affects the other.
   */
  public VeilRecyclerFrameView getProgressView() {
    return veilRecyclerView;
  }

  public ConstraintLayout getAddItemInternal() {
    return addInternalLayout;
  }

  public ConstraintLayout getAddItemExternal() {
    return addExternalLayout;
  }

  public AppCompatTextView getSetStatus() {
    return setStatusText;
  }

  public AppCompatTextView getViewActivityLog() {
    return viewActivityLogText;
  }
}
