/*
 * Declares the four text views of a shift-audit row and the bindable AttendanceShiftAuditItem they
 * show. Subclasses supply setShiftAuditItem, which stores the item and schedules a rebind that
 * writes the item's audit fields into these views.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemAttendanceShiftBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView attendanceOnText;
    public final androidx.appcompat.widget.AppCompatTextView codeDescriptionText;
    public final androidx.appcompat.widget.AppCompatTextView createdByText;
    public final androidx.appcompat.widget.AppCompatTextView workflowTitleText;
    @Bindable
    public com.ellavia.more.attendance.AttendanceItem.AttendanceShiftAuditItem mShiftAuditItem;

    public ItemAttendanceShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView attendanceOnText
        , androidx.appcompat.widget.AppCompatTextView codeDescriptionText
        , androidx.appcompat.widget.AppCompatTextView createdByText
        , androidx.appcompat.widget.AppCompatTextView workflowTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
this.attendanceOnText = attendanceOnText;
this.codeDescriptionText = codeDescriptionText;
this.createdByText = createdByText;
this.workflowTitleText = workflowTitleText;
    }

    public abstract void setShiftAuditItem(com.ellavia.more.attendance.AttendanceItem.AttendanceShiftAuditItem ShiftAuditItem);

}
