/*
 * Feeds VelvaTixLogVm's logs LiveData into the activity-log list through setLogItems.
 * setViewModel, invalidateAll and logs changes each set one bit of mDirtyFlags and request a
 * rebind. executeBindings clears the bits, and because all three bits fall inside the 0x7 mask,
 * every pass rereads logs and pushes the list again.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm;

import java.util.List;

public class FragmentVelvaTixLogBindingImpl extends FragmentVelvaTixLogBinding {

    public FragmentVelvaTixLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root layout and 1 is the log list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentVelvaTixLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, slot 0, for logs, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvLogs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value; any nonzero flags make
                // hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch logs again from the new view model and move the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogs((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogs(MutableLiveData ViewModelLogs, int fieldId) {
        // Only BR._all marks the list dirty and reports that a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes during the
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelLogsGetValue = null;
        LiveData viewModelLogs = null;
        VelvaTixLogVm viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logs
                    viewModelLogs = viewModel.logs;
                }
                updateLiveDataRegistration(0, viewModelLogs);

                if (viewModelLogs != null) {
                    // read viewModel.logs.getValue()
                    viewModelLogsGetValue = (List) viewModelLogs.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, a null LiveData and a null value all reach setLogItems as a null
            // list.
            DialogBindingAdapterKt.setLogItems(this.rvLogs, viewModelLogsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
