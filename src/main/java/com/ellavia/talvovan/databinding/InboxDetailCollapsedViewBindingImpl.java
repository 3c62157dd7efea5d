/*
 * Keeps the collapsed inbox detail row in step with a DetailVm. setVariable, the slot-0 LiveData
 * handler and invalidateAll each set one dirty bit (0x2, 0x1 and 0x4) and request a rebind, and
 * executeBindings then consumes those bits. Any of the three bits reruns the single pass in full.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

/**
 * Shows the model's heading in headingView. Only one LiveData, detailVm.getUiStateLiveData(), is observed, in
 * slot 0.
 */
public class InboxDetailCollapsedViewBindingImpl extends InboxDetailCollapsedViewBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView headingView;

    public InboxDetailCollapsedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, slot 0 the root collapsedLayout and slot 1
        // headingView; no views are looked up by id, so null is passed for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private InboxDetailCollapsedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, enough for LiveData slot 0 only.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.collapsedLayout.setTag(null);
        this.headingView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.headingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests the combined mask 0x7.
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
            // 23 is the binding variable id of the detail view model
            if (com.ellavia.domain.BR.viewModel == variableId) {
                this.mDetailVm = (com.ellavia.talvovan.DetailVm) variable;
                synchronized(this) {
                    // Bit 0x2 reruns the pass, which re-reads getUiStateLiveData from the newly
                    // set view model and moves the slot-0 observer onto it.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVm0Model((androidx.lifecycle.MutableLiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVm0Model(androidx.lifecycle.MutableLiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel> DetailVmModel, int fieldId) {
        // Taken when the observed LiveData reports a change; returning true makes the base class
        // schedule executeBindings.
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
            // Read and clear under the lock, so a change during the pass starts another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailVmModelHeading = 0;
        androidx.lifecycle.LiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel> detailVmModel = null;
        com.ellavia.talvovan.model.InboxDetailUiStateModel detailVmModelValue = null;
        com.ellavia.talvovan.DetailVm detailVm = mDetailVm;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (detailVm != null) {
                        // read detailVm.getUiStateLiveData()
                        detailVmModel = detailVm.getUiStateLiveData();
                    }
                // Passing null, when no view model is set, drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, detailVmModel);


                if (detailVmModel != null) {
                    // read detailVm.getUiStateLiveData().getValue()
                    detailVmModelValue = detailVmModel.getValue();
                }


                // Without a model value, heading keeps its default of 0.
                if (detailVmModelValue != null) {
                    // read detailVm.getUiStateLiveData().getValue().heading
                    detailVmModelHeading = detailVmModelValue.getHeading();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // heading is an int, so TextView's setText(int) overload is used, which treats it as a
            // string resource id.
            this.headingView.setText(detailVmModelHeading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVm.getUiStateLiveData()
        flag 1 (0x2L): detailVm
        flag 2 (0x4L): null
    flag mapping end*/
}
