/*
 * Binds a feedback view model to a dialog layout whose bound view is a veiled recycler list. setVm
 * stores the model, and executeBindings reads the model's feedbackItems LiveData, registers it as
 * local field 0 and passes its current list to the view. When that LiveData reports a change,
 * onFieldChange marks bit 0x1. All three bits fall within mask 0x7, so a model change, a data
 * change or invalidateAll refills the list.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.performance.feedback.FeedBackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ViewDialog360FeedbackBindingImpl extends ViewDialog360FeedbackBinding  {

    public ViewDialog360FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two slots: a ConstraintLayout at 0 and the feedback list at 1. No id
        // table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ViewDialog360FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot used for vm.feedbackItems.
        super(bindingComponent, root, 1
            , (VeilRecyclerFrameView) bindings[1]
            );
        this.feedbackList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The model arrives under BR.viewModel even though its setter is setVm.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((FeedBackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(FeedBackVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot; updateLiveDataRegistration in executeBindings
        // registers it.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeedbackItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeedbackItems(MutableLiveData vmFeedbackItems, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty, and returning true asks for a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmFeedbackItems = null;
        List vmFeedbackItemsGetValue = null;
        FeedBackVm vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.feedbackItems
                    vmFeedbackItems = vm.getFeedbackItems();
                }
                // Registers slot 0 again on every pass, so the binding follows the LiveData of the
                // current model. With a null model the registration receives null.
                updateLiveDataRegistration(0, vmFeedbackItems);

                // getValue is null until a value is set, so the list helper can receive null.
                if (vmFeedbackItems != null) {
                    // read vm.feedbackItems.getValue()
                    vmFeedbackItemsGetValue = (List) vmFeedbackItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            PerformanceBindingAdapterKt.setFeedbackItems(this.feedbackList, vmFeedbackItemsGetValue);
        }
    }
    // dirty flag: 0x1 vm.feedbackItems, 0x2 vm, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
