/*
 * Declares the activity list handle and the view-model slot for the activity workflow dialog; the
 * subclass supplies the list view and fills mVm.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogActivityWorkflowPipBinding extends ViewDataBinding {

    /**
     * The view model, assigned by the subclass's setVariable. It may be null.
     */
    @Bindable
    public ActivityWorkflowPipVm mVm;

    public final VeilRecyclerFrameView activityList;

    public DialogActivityWorkflowPipBinding(Object _bindingComponent, View _root, int _localFieldCount, VeilRecyclerFrameView activityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityList = activityList;
    }

}
