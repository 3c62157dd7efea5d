/*
 * Declares the holiday note row's views and its bound Holiday. The constructor hands binding setup
 * to ViewDataBinding and keeps the root layout and remark text as final fields, while setHoliday
 * is left to a subclass to implement.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.Holiday;

public abstract class ItemHolidayNoteBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tvRemark;

  /**
   * Holiday whose remark fills tvRemark; it stays null until setHoliday is called.
   */
  @Bindable
  public Holiday mHoliday;

  public ItemHolidayNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView tvRemark, AppCompatImageView ivAlert,
      AppCompatTextView tvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvRemark = tvRemark;
  }

  public abstract void setHoliday(Holiday holiday);
}
