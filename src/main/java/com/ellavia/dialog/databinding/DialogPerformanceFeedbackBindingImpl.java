/*
 * Binds the feedback-items LiveData of a PerformanceFeedbackVm to a VeilRecyclerFrameView through
 * DialogBindingAdapterKt.setPerformanceFeedback. setVm marks bit 2, a change in the observed
 * LiveData marks bit 1, and invalidateAll sets bit 4. executeBindings takes a snapshot of the mask
 * and clears it under the instance lock. If any bit is set, it re-registers the LiveData in slot 0
 * and hands the current list to the adapter.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ellavia.dialog.feedback.PerformanceFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class DialogPerformanceFeedbackBindingImpl extends DialogPerformanceFeedbackBinding {
    public long dirtyFlags = -1L;

    public DialogPerformanceFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the frame view at 1. No id map is passed, since
        // neither needs one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogPerformanceFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (VeilRecyclerFrameView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frameView.setTag(null);
        setRootTag(root);
        // The field starts at -1, and this call resets it to 4 so the first pass binds fully.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException here. Any other id
            // returns false.
            setVm((PerformanceFeedbackVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(PerformanceFeedbackVm Vm) {
        this.mVm = Vm;
        // Set under the same lock as the snapshot in executeBindings, so a change during a pass is
        // not lost.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmFeedbackItems((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with BR._all marks bit 1 and asks for a rebind.
     */
    private boolean onChangeVmFeedbackItems(LiveData VmFeedbackItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PerformanceFeedbackVm Vm = mVm;
        LiveData VmFeedbackItems = null;
        List VmFeedbackItemsGetValue = null;

        // The list stays null when the view model or its LiveData is null, or the LiveData holds
        // no value yet. That null is still passed to the adapter.
        if ((dirtyFlags & 7) != 0) {
            if (Vm != null) {
                VmFeedbackItems = Vm.getFeedbackItems();
            }
            updateLiveDataRegistration(0, VmFeedbackItems);

            if (VmFeedbackItems != null) {
                VmFeedbackItemsGetValue = (List) VmFeedbackItems.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            DialogBindingAdapterKt.setPerformanceFeedback(this.frameView, VmFeedbackItemsGetValue);
        }
    }
}
