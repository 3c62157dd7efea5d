/*
 * Declares the activity-log dialog's one stored view, rvLogs, and the @Bindable mViewModel that a
 * subclass sets; the constructor hands the binding component, root and LiveData slot count to
 * ViewDataBinding.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Holds the activity-log dialog's list view and its VelvaTixLogVm. Subclasses supply
 * setViewModel.
 */
public abstract class FragmentVelvaTixLogBinding extends ViewDataBinding {

 @NonNull
 public final VeilRecyclerFrameView rvLogs;
 /**
  * Written by the subclass's setViewModel before it asks for a rebind.
  */
 @Bindable
 public VelvaTixLogVm mViewModel;

    public FragmentVelvaTixLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VeilRecyclerFrameView rvLogs
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rvLogs = rvLogs;
    }
    public abstract void setViewModel(@Nullable VelvaTixLogVm viewModel);
}
