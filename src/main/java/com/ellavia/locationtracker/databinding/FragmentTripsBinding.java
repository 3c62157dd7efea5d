/*
 * Abstract binding for the trips screen. It keeps the icon, the included progress layout, the
 * content and footer layouts and two veiled recycler lists, plus a TripsViewModel field. Two
 * getters return the lists under other names.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.locationtracker.ui.trips.TripsViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentTripsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ItemBottomProgressBinding progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final VeilRecyclerFrameView primaryList;

  @NonNull
  public final VeilRecyclerFrameView secondaryList;

  /**
   * Marked bindable, but no setter for it is declared in this class.
   */
  @Bindable
  public TripsViewModel mViewModel;

  /**
   * Eleven views are passed in and six are stored. layoutPrimaryList, layoutSecondaryList,
   * lblPrimaryCount, tvOverallDistance and tvTripCount are not kept.
   */
  public FragmentTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ItemBottomProgressBinding progressBar,
      ConstraintLayout layoutPrimaryList, ConstraintLayout layoutSecondaryList,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      AppCompatTextView lblPrimaryCount, VeilRecyclerFrameView primaryList,
      VeilRecyclerFrameView secondaryList, AppCompatTextView tvOverallDistance,
      AppCompatTextView tvTripCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  // the lists under the names the trips screen's observer calls them (the expense tab shows secondaryList)
  public VeilRecyclerFrameView getExpenseVeilRecycler() { return secondaryList; }
  /**
   * Returns the primaryList instance itself; no separate view is involved.
   */
  public VeilRecyclerFrameView getTripsVeilRecycler() { return primaryList; }
}
