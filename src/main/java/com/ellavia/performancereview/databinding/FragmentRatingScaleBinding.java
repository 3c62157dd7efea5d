/*
 * Base binding for the rating-scale screen, keeping the scale list frame, the tab bar and the
 * bound RatingScaleVm. The subclass hands in eight views by position; of these, the constructor
 * stores the VeilRecyclerFrameView under two names and the TabLayout under one.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.performancereview.viewscale.RatingScaleVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentRatingScaleBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until assigned; the getter returns it as stored, and setting it is left to the subclass.
   */
  @Bindable
  public RatingScaleVm mRatingScaleVm;

  @NonNull
  public final VeilRecyclerFrameView veilFrame;

  // the scale list under the name the dialog reads
  @NonNull
  public final VeilRecyclerFrameView rvRatingScale;

  public FragmentRatingScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScale, ConstraintLayout clTabs, LinearLayoutCompat llHeader,
      VeilRecyclerFrameView veilFrame, TabLayout topTabLayout, AppCompatTextView tvDesc,
      AppCompatTextView tvLabel, AppCompatTextView tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.veilFrame = veilFrame;
    // veilFrame and rvRatingScale hold the same view, so work done through either name affects one
    // widget.
    this.rvRatingScale = veilFrame;
    this.tabLayout = topTabLayout;
  }

  public abstract void setRatingScaleVm(@Nullable RatingScaleVm ratingScaleVm);
  public RatingScaleVm getRatingScaleVm() { return mRatingScaleVm; }
}
