/*
 * Abstract binding for a recruiter search screen. It keeps the search input and the veiled results
 * list as fields and exposes the list through getSearches. It also carries the search view model
 * in the bindable mVm and a plain isLoading flag.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.inbox.details.assign_recruiter.SearchAssignRecruiterVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class RecruiterSearchBinding extends ViewDataBinding {
  public final AppCompatEditText searchEdit;

  public final VeilRecyclerFrameView recyclerView;

  @Bindable
  public SearchAssignRecruiterVm mVm;

  /**
   * The constructor receives both guidelines, the card and the header text, but only searchEdit
   * and recyclerView are stored. A maintainer who needs the others has to add fields for them
   * here.
   */
  public RecruiterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideline, Guideline secondGuideline, MaterialCardView cardView,
      AppCompatEditText searchEdit, VeilRecyclerFrameView recyclerView,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
  }

  // the search's names: the veiled results and the loading flag it is told
  public VeilRecyclerFrameView getSearches() {
    return recyclerView;
  }

  public boolean isLoading;

  public boolean getIsLoading() {
    return isLoading;
  }

  /**
   * The flag is only stored. Nothing here marks the binding dirty or requests a rebind, so views
   * read the new value only when something else reads getIsLoading.
   */
  public void setIsLoading(boolean isLoading) {
    this.isLoading = isLoading;
  }
}
