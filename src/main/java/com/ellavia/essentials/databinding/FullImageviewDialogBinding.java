/*
 * Holds direct references to the close button, the circle page indicator and the image pager of
 * the full-image dialog layout, so callers reach those views without looking them up by id. The
 * subclass passes them in from its mapped view array.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class FullImageviewDialogBinding extends ViewDataBinding {
  public final AppCompatImageView btnClose;

  public final CircleIndicator indicatorImages;

  public final ViewPager viewPagerImages;

  public FullImageviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView btnClose, CircleIndicator indicatorImages,
                                    ViewPager viewPagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.indicatorImages = indicatorImages;
    this.viewPagerImages = viewPagerImages;
  }
}
