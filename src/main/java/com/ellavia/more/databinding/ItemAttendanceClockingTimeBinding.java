/*
 * Declares the raw punch row's views and the bindable item they display. The implementation passes
 * in views from its mapped slots and fills them when setItem is called.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.more.attendance.AttendanceItem;

public abstract class ItemAttendanceClockingTimeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView punchSourceText;
    @NonNull
    public final AppCompatTextView clockingTimeText;
    @NonNull
    public final AppCompatTextView punchLocationText;
    @NonNull
    public final AppCompatImageView imageOneView;
    @NonNull
    public final AppCompatImageView imageTwoView;
    /**
     * May be null; the implementation then clears both texts and hides the location line and both
     * images.
     */
    @Bindable
    public AttendanceItem.AttendanceRawPunchItem item;

    /**
     * Views are matched by position, so the implementation supplies its slots in exactly this
     * order.
     */
    public ItemAttendanceClockingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatTextView punchSourceText, AppCompatTextView clockingTimeText,
                                             AppCompatTextView punchLocationText,
                                             ConstraintLayout clockingItem, AppCompatImageView imageOneView,
                                             AppCompatImageView imageTwoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.punchSourceText = punchSourceText;
        this.clockingTimeText = clockingTimeText;
        this.punchLocationText = punchLocationText;
        this.imageOneView = imageOneView;
        this.imageTwoView = imageTwoView;
    }

    public abstract void setItem(@Nullable AttendanceItem.AttendanceRawPunchItem item);
}
