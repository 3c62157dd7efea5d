/*
 * Holds references to a "see all" text, a row of slider dots and a view pager. It declares no
 * variables, so the subclass only has to find these views.
 */
package com.ellavia.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class WishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView seeAllText;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final ViewPager viewPager;

  public WishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView seeAllText, LinearLayout sliderDots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllText = seeAllText;
    this.sliderDots = sliderDots;
    this.viewPager = viewPager;
  }
}
