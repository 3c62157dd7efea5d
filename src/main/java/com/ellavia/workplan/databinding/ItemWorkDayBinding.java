/*
 * Base binding for one work-day row. The constructor receives each view of the row already found
 * and keeps it in a public final field, so callers reach the views directly rather than by id. The
 * bound WorkPlanItem is held in mItem: getItem reads it, and the concrete subclass implements
 * setItem.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.WorkPlanItem;

/**
 * Binding for one work-day row of the work plan, bound to its WorkPlanItem. The views arrive by
 * position from ItemWorkDayBindingImpl.
 */
public abstract class ItemWorkDayBinding extends ViewDataBinding {
  public final View borderPost;

  public final ConstraintLayout clDay;

  public final ConstraintLayout clDetails;

  public final ConstraintLayout clItem;

  public final AppCompatImageView ivRemove;

  public final AppCompatTextView errorText;

  public final ConstraintLayout startDate;

  public final AppCompatTextView monthText;

  public final AppCompatTextView dateDayText;

  public final AppCompatTextView errorMessageText;

  public final AppCompatTextView siftCityText;

  public final AppCompatTextView workplaceText;

  @Bindable
  public WorkPlanItem mItem;

  /**
   * The first three parameters go unchanged to ViewDataBinding. Several view parameters share a
   * type, so arguments passed in the wrong order would still compile but wire the wrong views.
   */
  public ItemWorkDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderPost, ConstraintLayout clDay, ConstraintLayout clDetails, ConstraintLayout clItem,
      AppCompatImageView ivRemove, AppCompatTextView errorText, ConstraintLayout startDate,
      AppCompatTextView monthText, AppCompatTextView dateDayText, AppCompatTextView errorMessageText,
      AppCompatTextView siftCityText, AppCompatTextView workplaceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderPost = borderPost;
    this.clDay = clDay;
    this.clDetails = clDetails;
    this.clItem = clItem;
    this.ivRemove = ivRemove;
    this.errorText = errorText;
    this.startDate = startDate;
    this.monthText = monthText;
    this.dateDayText = dateDayText;
    this.errorMessageText = errorMessageText;
    this.siftCityText = siftCityText;
    this.workplaceText = workplaceText;
  }

  /**
   * Returns null while no item has been assigned, since mItem starts as null.
   */
  public WorkPlanItem getItem() {
    return mItem;
  }

  public abstract void setItem(WorkPlanItem item);
}
