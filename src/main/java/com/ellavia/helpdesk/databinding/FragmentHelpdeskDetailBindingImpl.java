/*
 * Binds the detail screen's content list to the uiItems LiveData of a HelpdeskDetailVm. A uiItems
 * change or a new view model ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes the bits, reads uiItems again and hands its value to setContentItems.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.helpdesk.detail.HelpdeskDetailVm;

public class FragmentHelpdeskDetailBindingImpl extends FragmentHelpdeskDetailBinding  {

    public FragmentHelpdeskDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the content list at 1; no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentHelpdeskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, for uiItems.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        this.contentList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass binds the list.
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
            // Only the viewModel id is accepted; others return false.
            setVm((HelpdeskDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(HelpdeskDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so the next pass reads uiItems from the new view model and
            // moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiItems((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiItems(androidx.lifecycle.LiveData<java.util.List<?>> Vm_uiItems, int fieldId) {
        // Only BR._all marks the bit; other field ids return false.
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
        java.util.List vmUiItemsGetValue = null;
        androidx.lifecycle.LiveData vmUiItems = null;
        com.ellavia.helpdesk.detail.HelpdeskDetailVm vm = this.mVm;

        // Any of the three bits reads the whole chain again. With no view model, the registration
        // is cleared and setContentItems receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.uiItems
                    vmUiItems = vm.getUiItems();
                }
                updateLiveDataRegistration(0, vmUiItems);


                if (vmUiItems != null) {
                    // read vm.uiItems.getValue()
                    vmUiItemsGetValue = (java.util.List) vmUiItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.ellavia.essentials.databinding.ListBindingAdapterKt.setContentItems(this.contentList, vmUiItemsGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uiItems
        flag 1 (0x2L): vm
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
