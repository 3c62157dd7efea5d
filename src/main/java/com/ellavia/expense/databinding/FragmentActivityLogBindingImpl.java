/*
 * Shows an activity-log history list and an empty-state view driven by an ActivityLogVm. It
 * observes two LiveData fields, activityLogData (local id 0) and isEmpty (local id 1). setVm and
 * changes in those fields set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits and updates only the view tied to each changed source: setHistories for the
 * list and setVisibleGone for the empty view.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.databinding.JobBindingAdapterKt;

public class FragmentActivityLogBindingImpl extends FragmentActivityLogBinding {

    /**
     * Held in this class rather than the superclass and taken from slot 2; it is changed here only
     * through setVisibleGone.
     */
    public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;

    public FragmentActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so only the three tagged views are mapped: the root in slot 0, the
        // history list in 1 and the empty view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks 0xd and 0xe, so the first pass fills both the list and
            // the empty view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.expense.expense.inbox.ActivityLogVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(com.ellavia.expense.expense.inbox.ActivityLogVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm, or null, rereads both LiveData fields and
            // moves their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActivityLogData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActivityLogData(androidx.lifecycle.LiveData VmActivityLogData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Same rule as for activityLogData, but it sets bit 0x2, which only mask 0xe reads.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsEmptyGet = null;
        java.util.List vmActivityLogDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.LiveData vmActivityLogData = null;
        com.ellavia.expense.expense.inbox.ActivityLogVm vm = this.vm;
        boolean vmIsEmptyJavaLangBooleanFalse = false;

        // 0xe is isEmpty (0x2), vm and invalidate-all. Example: isEmpty emits, so dirtyFlags is
        // 0x2 and only this block and setVisibleGone run; 0x2 & 0xd is 0, so the list is not
        // rebound.
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty();
                }
                updateLiveDataRegistration(1, vmIsEmpty);

                if (vmIsEmpty != null) {
                    // read vm.isEmpty.getValue()
                    vmIsEmptyGet = vmIsEmpty.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.isEmpty.getValue())
                vmIsEmptyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmIsEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.activityLogData
                    vmActivityLogData = vm.getActivityLogData();
                }
                // Called with null too, so a cleared or replaced vm drops the old observer.
                updateLiveDataRegistration(0, vmActivityLogData);

                if (vmActivityLogData != null) {
                    // read vm.activityLogData.getValue()
                    vmActivityLogDataGet = (java.util.List) vmActivityLogData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BaseAdapter.setVisibleGone(this.emptyView, vmIsEmptyJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when vm, activityLogData or its value is null.
            JobBindingAdapterKt.setHistories(this.historyList, vmActivityLogDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.activityLogData
        flag 1 (0x2L): vm.isEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
