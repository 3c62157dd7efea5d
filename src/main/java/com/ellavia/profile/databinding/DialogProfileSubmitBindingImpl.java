/*
 * Binds a ProfileVm to the submit dialog: basicInfoItems fills the shimmer list and isBasicValid
 * enables the submit button. setVm, a change in either observed LiveData, or invalidateAll each
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and
 * refreshes only the affected views. Bit 0x1 belongs to isBasicValid, 0x2 to basicInfoItems, 0x4
 * to the view model and 0x8 to a full refresh.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogProfileSubmitBindingImpl extends DialogProfileSubmitBinding  {

    /**
     * Pending-update bits guarded by synchronized(this); the constructor replaces the starting
     * all-ones value through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogProfileSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root ConstraintLayout, 1 the shimmer list and 2 the submit button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    private DialogProfileSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            );
        this.shimmerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks 0xd and 0xe, so the first pass binds the list and the
                // button.
                mDirtyFlags = 0x8L;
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
            // A variable id other than BR.viewModel is not applied and returns false.
            setVm((com.ellavia.profile.ProfileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.ellavia.profile.ProfileVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches both masks, so a new view model refreshes both views and moves both
            // observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBasicValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBasicInfoItems((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBasicValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBasicValid, int fieldId) {
        // Only BR._all marks bit 0x1 and asks the base class for a rebind by returning true.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBasicInfoItems(androidx.lifecycle.LiveData<?> VmBasicInfoItems, int fieldId) {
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
            // Copy then clear under the lock, so updates landing during view work schedule a fresh
            // pass.
            mDirtyFlags = 0;
        }
        java.util.List vmBasicInfoItemsGetValue = null;
        androidx.lifecycle.LiveData<?> vmBasicInfoItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBasicValid = null;
        com.ellavia.profile.ProfileVm vm = mVm;
        java.lang.Boolean vmIsBasicValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBasicValidGetValueSubmitButtonEnable = false;

        // 0xf covers all four bits, so an empty snapshot skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: with only basicInfoItems changed the flags are 0x2; 0x2 & 0xd is zero, so
            // the button keeps its state and only the list is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isBasicValid
                        vmIsBasicValid = vm.isBasicValid;
                    }
                    // Registers even a null LiveData so slot 0 drops any observer left on an
                    // earlier view model.
                    updateLiveDataRegistration(0, vmIsBasicValid);


                    // A null value becomes false through safeUnbox, so the button stays disabled
                    // until isBasicValid holds true.
                    if (vmIsBasicValid != null) {
                        // read vm.isBasicValid.getValue()
                        vmIsBasicValidGetValue = vmIsBasicValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBasicValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBasicValidGetValueSubmitButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBasicValidGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.basicInfoItems
                        vmBasicInfoItems = vm.basicInfoItems;
                    }
                    // Slot 1 routes basicInfoItems changes to onFieldChange case 1 and bit 0x2.
                    updateLiveDataRegistration(1, vmBasicInfoItems);


                    if (vmBasicInfoItems != null) {
                        // read vm.basicInfoItems.getValue()
                        vmBasicInfoItemsGetValue = (java.util.List) vmBasicInfoItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Gets a null list when there is no view model or no value yet.
            com.ellavia.profile.databinding.ProfileBindingAdapterKt.setSnapshotUploadItems(this.shimmerLayout, vmBasicInfoItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxVmIsBasicValidGetValueSubmitButtonEnable);
        }
    }
}
