/*
 * Holds the day row's views and its RequestOnDutyItem for a concrete subclass. The subclass's
 * constructor passes in each mapped view once, where it stays fixed, and the subclass implements
 * setItem for the item variable. getItem returns mItem, which is null until something assigns it.
 */
package com.ellavia.onduty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.onduty.RequestOnDutyItem;

/**
 * Binding for one day row of the on-duty request list (item_onduty_day), with the item as its one
 * variable.
 */
public abstract class ItemOndutyDayBinding extends ViewDataBinding {
  public final View borderPost;

  public final ConstraintLayout clDay;

  public final ConstraintLayout clDetails;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivRemove;

  public final AppCompatTextView dateText;

  public final ConstraintLayout dayContainer;

  public final AppCompatTextView hoursText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView wrongText;

  public final AppCompatTextView wrongValue;

  @Bindable
  public RequestOnDutyItem mItem;

  public ItemOndutyDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderPost, ConstraintLayout clDay, ConstraintLayout clDetails,
      ConstraintLayout contentLayout, AppCompatImageView ivIcon, AppCompatImageView ivRemove,
      AppCompatTextView dateText, ConstraintLayout dayContainer, AppCompatTextView hoursText,
      AppCompatTextView statusText, AppCompatTextView typeText, AppCompatTextView wrongText,
      AppCompatTextView wrongValue) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderPost = borderPost;
    this.clDay = clDay;
    this.clDetails = clDetails;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.dateText = dateText;
    this.dayContainer = dayContainer;
    this.hoursText = hoursText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.wrongText = wrongText;
    this.wrongValue = wrongValue;
  }

  /**
   * Implemented by the concrete binding; calling it is how the item reaches the views.
   */
  public abstract void setItem(RequestOnDutyItem item);

  public RequestOnDutyItem getItem() {
    return mItem;
  }
}
