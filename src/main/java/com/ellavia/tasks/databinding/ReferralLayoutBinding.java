/*
 * Base type for the referral layout binding: it holds the views that other code reaches by field
 * and declares no bindable variables.
 */
package com.ellavia.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ReferralLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView headingSub;

  @NonNull
  public final AppCompatTextView referTalent;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The heading text view is received but not stored, so there is no field for it here.
   */
  public ReferralLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heading, AppCompatTextView headingSub, AppCompatTextView referTalent,
      AppCompatTextView seeAll, LinearLayout sliderDots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingSub = headingSub;
    this.referTalent = referTalent;
    this.seeAll = seeAll;
    this.sliderDots = sliderDots;
    this.viewPager = viewPager;
  }
}
