/*
 * Declares the attendance header row's views and its bindable header. The constructor takes the
 * layout's views in a fixed order and keeps sixteen of them as public fields. The header is read
 * through getHeader and written through setHeader, which the implementation provides.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.more.attendance.AttendanceItem;

public abstract class ItemAttendanceHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView hoursText;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final AppCompatTextView rightText;
    @NonNull
    public final AppCompatTextView startText;
    @NonNull
    public final AppCompatTextView endText;
    @NonNull
    public final View view2;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView rootLayout;
    /**
     * Null until setHeader is called; protected so the implementation can assign it.
     */
    @Bindable
    protected AttendanceItem.AttendanceHeader mHeader;

    /**
     * Arguments are matched by position, so the implementation must pass its mapped views in
     * exactly this order; rootLayout comes from the fifth parameter, not from the root view.
     */
    public ItemAttendanceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout layoutImageThree, ConstraintLayout layoutImageTwo,
                                       ConstraintLayout layoutImageOne,
                                       ConstraintLayout layoutAttendanceItem, AppCompatTextView rootLayout, AppCompatTextView noInScheduleText,
                                       AppCompatTextView titleText, AppCompatTextView subtitleText,
                                       AppCompatTextView dateText, AppCompatTextView countText,
                                       AppCompatTextView statusText, AppCompatTextView summaryText,
                                       AppCompatTextView timelineText, AppCompatTextView detailText,
                                       View dividerLeft, View dividerRight, AppCompatTextView totalText,
                                       AppCompatTextView hoursText, AppCompatTextView leftText,
                                       AppCompatTextView rightText, AppCompatTextView startText,
                                       AppCompatTextView centerText, AppCompatTextView footerTextTwo,
                                       AppCompatTextView footerTextOne, AppCompatTextView endText,
                                       View view2, AppCompatTextView footerText) {
        // _localFieldCount tells the base how many observable fields the implementation tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.totalText = totalText;
        this.hoursText = hoursText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.startText = startText;
        this.endText = endText;
        this.view2 = view2;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns null when no header has been set or when null was set.
     */
    @Nullable
    public AttendanceItem.AttendanceHeader getHeader() {
        return mHeader;
    }

    /**
     * Left abstract so the implementation can store the header, mark it dirty and schedule a
     * rebind, as the other row bindings here do.
     */
    public abstract void setHeader(@Nullable AttendanceItem.AttendanceHeader header);
}
