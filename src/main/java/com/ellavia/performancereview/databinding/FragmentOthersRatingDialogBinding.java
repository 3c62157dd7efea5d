/*
 * Base binding for the others-rating dialog. It stores the RecyclerView that the subclass passes
 * as rvRatings under the field ratingList, and holds the bound OthersRatingVm; the getter returns
 * that view model, and assigning it is left to the subclass's implementation of the abstract
 * setter.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.performancereview.othersrating.OthersRatingVm;

public abstract class FragmentOthersRatingDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView ratingList;

  @Bindable
  public OthersRatingVm mOthersRatingVm;

  public FragmentOthersRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingList = rvRatings;
  }

  public abstract void setOthersRatingVm(@Nullable OthersRatingVm othersRatingVm);
  public OthersRatingVm getOthersRatingVm() { return mOthersRatingVm; }
}
