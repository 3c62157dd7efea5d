/*
 * Base type for the timesheet approval screen binding. It exposes the check box, bottom bar, veil
 * list, action text, list and two text views, and holds the bindable TimeRequestApprovalVm that
 * the subclass observes; setViewModel is left to the subclass.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class TimesheetApprovalBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout bottomBar;
    public final VeilRecyclerFrameView veilList;
    public final AppCompatTextView actionText;
    public final RecyclerView timesheetList;
    public final AppCompatTextView viewActivityLog;
    public final AppCompatTextView viewResetAll;
    @Bindable
    public TimeRequestApprovalVm viewModel;
    public TimesheetApprovalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout bottomBar,
        VeilRecyclerFrameView veilList, AppCompatTextView actionText, RecyclerView timesheetList,
        AppCompatTextView viewActivityLog, AppCompatTextView viewResetAll) {
        // _localFieldCount is the number of observable slots the subclass registers; the subclass
        // passes 4, one for each LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.bottomBar = bottomBar;
        this.veilList = veilList;
        this.actionText = actionText;
        this.timesheetList = timesheetList;
        this.viewActivityLog = viewActivityLog;
        this.viewResetAll = viewResetAll;
    }

    public abstract void setViewModel(TimeRequestApprovalVm viewModel);
}
