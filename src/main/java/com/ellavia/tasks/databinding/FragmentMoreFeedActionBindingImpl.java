/*
 * Binds the action list to the celebration LiveData of a TasksVm. setViewModel and LiveData
 * changes set dirty bits: 0x1 for data, 0x2 for the view model, 0x4 for a full rebind.
 * executeBindings clears those bits, re-registers the LiveData on slot 0 and passes its current
 * list to TaskBindingAdapterKt.setItems. Setting a new view model moves the observation to that
 * view model's LiveData on the next pass.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.tasks.TasksVm;

import java.util.List;

public class FragmentMoreFeedActionBindingImpl extends FragmentMoreFeedActionBinding {

    /**
     * Only the label is found by id, in slot 2. The root (slot 0) and the list (slot 1) come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_label, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentMoreFeedActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots in total: the root, the action list and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMoreFeedActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed source: the celebration LiveData in slot 0.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1],
                (AppCompatTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because executeBindings tests the mask 0x7, which includes it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // setVariable routes through setViewModel, so both ways of setting the view model set the
        // same bit and send the same notification.
        var variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TasksVm) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TasksVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) of slot 0 marks the data bit. It returns
                // true so the base class schedules a rebind.
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change during binding schedules
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TasksVm viewModel = mViewModel;
        List viewModelCelebrationLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelCelebrationLiveData;
                if (viewModel != null) {
                    viewModelCelebrationLiveData = viewModel.getCelebrationLiveData();
                } else {
                    viewModelCelebrationLiveData = null;
                }
                // Passing null removes the observer from an earlier view model's LiveData, so the
                // old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelCelebrationLiveData);

                if (viewModelCelebrationLiveData != null) {
                    viewModelCelebrationLiveDataValue = (List) viewModelCelebrationLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, null LiveData or null value all reach setItems as null, so the
            // adapter receives null in each of those cases.
            TaskBindingAdapterKt.setItems(this.actionList, viewModelCelebrationLiveDataValue);
        }
    }
}
