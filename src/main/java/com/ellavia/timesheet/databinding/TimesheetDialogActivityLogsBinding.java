/*
 * Declares the log list view and the bindable TimesheetActivityLogsVm for the activity-log dialog.
 * TimesheetDialogActivityLogsBindingImpl fills logsView and implements the setter, which stores
 * the model in mActivityLogsVm and requests a rebind.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class TimesheetDialogActivityLogsBinding extends ViewDataBinding {
    @NonNull
    public final VeilRecyclerFrameView logsView;

    /**
     * Read in the Impl's executeBindings to reach the logs and loader-state LiveData.
     */
    @Bindable
    public TimesheetActivityLogsVm mActivityLogsVm;

    public TimesheetDialogActivityLogsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VeilRecyclerFrameView logsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logsView = logsView;
    }

    /**
     * The Impl's setVariable routes BR.viewModel here, despite the different name.
     */
    public abstract void setActivityLogsViewModel(@Nullable TimesheetActivityLogsVm activityLogsViewModel);

}
