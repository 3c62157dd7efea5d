/*
 * Exposes the search field and the veiled results list of the feed search screen, together with
 * its SearchFeedVm. The concrete subclass supplies these views and drives their updates.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.tasks.search.SearchFeedVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentFeedSearchBinding extends ViewDataBinding {
  public final AppCompatEditText searchInput;

  public final VeilRecyclerFrameView resultsView;

  @Bindable
  public SearchFeedVm mViewModel;

  /**
   * The guidelines, the card and the hint view are passed in but not stored. Only searchInput and
   * resultsView are kept, so no other view is reachable through this binding.
   */
  public FragmentFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, MaterialCardView cardView,
      AppCompatEditText searchInput, VeilRecyclerFrameView resultsView, AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultsView = resultsView;
  }
}
