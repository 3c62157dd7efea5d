/*
 * Abstract data-binding base for the activity-workflow dialog: it holds the workflow list view and
 * the bindable ActivityWorkflowVm, while the Impl subclass passes 2 LiveData slots and adds the
 * empty view.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.activity_log.ActivityWorkflowVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogActivityWorkflowBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView workflowList;

  @Bindable
  public ActivityWorkflowVm mViewModel;

  public DialogActivityWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView workflowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workflowList = workflowList;
  }
}
