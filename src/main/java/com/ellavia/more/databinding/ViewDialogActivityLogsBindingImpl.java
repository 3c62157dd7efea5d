/*
 * Keeps the activity logs RecyclerView in step with the list held by an ActivityLogsVm.
 * setViewModel, or a change in the activityLogs LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then reads the current list and hands it to
 * MoreBindingAdapterKt.setActivityLogs. Only one LiveData slot, slot 0, is observed, and it is
 * registered again on every pass so it follows whichever LiveData the current view model returns.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.galvotro.ActivityLogsVm;

import java.util.List;

public class ViewDialogActivityLogsBindingImpl extends ViewDialogActivityLogsBinding {

    public ViewDialogActivityLogsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id-mapped views, the null map leaves a 2-slot array: the root ConstraintLayout
        // at 0 and the tagged logsList at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewDialogActivityLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.logsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and the only mask used in executeBindings, 0x7,
                // includes it, so this one bit drives the first complete pass.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((ActivityLogsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ActivityLogsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch activityLogs from the new view model and move the
            // slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityLogs((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityLogs(LiveData ViewModelActivityLogs, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id leaves the flags
        // unchanged and returns false.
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
        // Flags are copied and cleared under the lock, so a change during binding sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelActivityLogsValue = null;
        ActivityLogsVm viewModel = mViewModel;
        LiveData viewModelActivityLogs = null;

        // Each of the three bits leads to the same work, so a changed list, a new view model or a
        // full rebind all re-read and re-register. With a null view model, a null LiveData or an
        // unset value, the adapter receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activityLogs
                        viewModelActivityLogs = viewModel.getActivityLogs();
                    }
                    updateLiveDataRegistration(0, viewModelActivityLogs);


                    if (viewModelActivityLogs != null) {
                        // read viewModel.activityLogs.getValue()
                        viewModelActivityLogsValue = (List) viewModelActivityLogs.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            MoreBindingAdapterKt.setActivityLogs(this.logsList, viewModelActivityLogsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityLogs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
