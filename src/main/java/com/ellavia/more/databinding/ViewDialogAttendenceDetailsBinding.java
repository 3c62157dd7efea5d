/*
 * Abstract binding for the attendance details dialog that exposes its back icon and attendance
 * RecyclerView and holds the bound AttendanceDetailVm; a subclass supplies setViewModel and the
 * binding logic.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.attendance.AttendanceDetailVm;

public abstract class ViewDialogAttendenceDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;

    public final RecyclerView attendanceList;

    /**
     * Starts as null until set through setViewModel, which in
     * ViewDialogAttendenceDetailsBindingImpl also marks the view model bit dirty.
     */
    @Bindable
    public AttendanceDetailVm mViewModel;

    public ViewDialogAttendenceDetailsBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, AppCompatImageView backIcon, RecyclerView attendanceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.attendanceList = attendanceList;
    }

    public abstract void setViewModel(AttendanceDetailVm viewModel);
}
