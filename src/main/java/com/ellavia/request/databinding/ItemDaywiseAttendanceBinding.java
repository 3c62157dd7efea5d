/*
 * Declares the view fields and the bound item for one row of a day-wise attendance list. A
 * concrete subclass supplies the views from the inflated layout through the constructor and
 * implements setItem to push an AttendanceRegularizationItem into them.
 */
package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.request.attendance.AttendanceRegularizationItem;

public abstract class ItemDaywiseAttendanceBinding extends ViewDataBinding {
    public final ConstraintLayout clItem;
    public final AppCompatImageView close;
    public final AppCompatTextView noteTextView;
    public final ConstraintLayout noteLay;
    public final AppCompatTextView fileNameTextView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView errorTextView;
    public final AppCompatTextView shiftTextView;
    public final AppCompatTextView timeTextView;
    @Bindable
    public AttendanceRegularizationItem mItem;
    public ItemDaywiseAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemLayout, AppCompatImageView iconView, AppCompatImageView ivIcon
        , AppCompatTextView noteTextView, ConstraintLayout noteLay, AppCompatTextView fileNameTextView
        , AppCompatTextView dateTextView, AppCompatTextView errorTextView, AppCompatTextView shiftTextView
        , AppCompatTextView timeTextView) {
        // The local field count tells the base class how many observable sources this binding can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = itemLayout;
        this.close = iconView;
        this.noteTextView = noteTextView;
        this.noteLay = noteLay;
        this.fileNameTextView = fileNameTextView;
        this.dateTextView = dateTextView;
        this.errorTextView = errorTextView;
        this.shiftTextView = shiftTextView;
        this.timeTextView = timeTextView;
    }

    public abstract void setItem(AttendanceRegularizationItem Item);
}
