/*
 * Holds the bindable activity-log view model and the log list view, which a subclass assigns from
 * the inflated layout and fills from that view model's LiveData.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsVm;

public abstract class WorkplanDialogActivityLogsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public WorkPlanActivityLogsVm mViewModel;

    // views
    public final com.skydoves.androidveil.VeilRecyclerFrameView logList;

    public WorkplanDialogActivityLogsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView logList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logList = logList;
    }
    public abstract void setViewModel(WorkPlanActivityLogsVm ViewModel);
}
