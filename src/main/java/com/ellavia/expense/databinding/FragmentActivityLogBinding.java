/*
 * Declares the activity-log binding. It keeps the history list and the bindable ActivityLogVm, and
 * leaves setVm to the subclass that refreshes the views.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.expense.expense.inbox.ActivityLogVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentActivityLogBinding extends ViewDataBinding {
    public final VeilRecyclerFrameView historyList;

    @Bindable
    public ActivityLogVm vm;

    /**
     * Only the history list is passed in here; the empty view is held by the implementing class.
     */
    public FragmentActivityLogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VeilRecyclerFrameView historyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }

    public abstract void setVm(ActivityLogVm vm);

    // the views under the ids the activity log dialog reads them by
    public VeilRecyclerFrameView getNotification() { return historyList; }
}
