/*
 * Abstract binding for the HPL dialog layout. It holds the views a subclass looks up, the nested
 * ItemBetConfirmedBinding for an included layout, and the @Bindable view model in mVm. Subclasses
 * implement setVm, through which a view model is supplied. The view fields are final and fixed
 * once the constructor has run.
 */
package com.ellavia.hpl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellavia.hpl.HplDialogVm;

public abstract class HplDialogBinding extends ViewDataBinding {

  public final AppCompatImageView btnClose;

  public final ConstraintLayout clContent;

  public final AppCompatCheckBox checkBox;

  /**
   * Separate binding for an included layout. The subclass forwards invalidation, the lifecycle
   * owner and pending-binding checks to it.
   */
  public final ItemBetConfirmedBinding betConfirmedBinding;

  public final LinearLayout sliderDots;

  public final AppCompatTextView tvKnowMore;

  public final AppCompatTextView tvTitle;

  public final View dividerOne;

  public final View dividerTwo;

  public final ViewPager viewPager;

  /**
   * Stays null until setVm supplies a view model. The subclass treats null as no data, showing
   * null text and false flags.
   */
  @Bindable
  public HplDialogVm mVm;

  public HplDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatImageView btnClose, ConstraintLayout clContent,
      AppCompatCheckBox checkBox, ItemBetConfirmedBinding betConfirmedBinding,
      LinearLayout sliderDots, AppCompatTextView tvKnowMore, AppCompatTextView tvTitle,
      View dividerOne, View dividerTwo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.checkBox = checkBox;
    this.betConfirmedBinding = betConfirmedBinding;
    this.sliderDots = sliderDots;
    this.tvKnowMore = tvKnowMore;
    this.tvTitle = tvTitle;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.viewPager = viewPager;
  }

  public abstract void setVm(HplDialogVm vm);
}
