/*
 * Shows the MoreVm's menuItems LiveData in a RecyclerView through MoreBindingAdapterKt.setItems.
 * setVm, or setVariable with the viewModel id, stores the model and marks bit 0x2. A change of the
 * observed list marks 0x1, and invalidateAll marks 0x4. executeBindings then re-reads the list and
 * passes it on when any of these bits is set.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.MoreVm;

import java.util.List;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    /**
     * Bits: 0x1 for the menuItems value, 0x2 for the view model, 0x4 for a full invalidation; the
     * starting -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no viewIds table, mapBindings alone fills both slots: slot 0 holds the
        // ConstraintLayout and slot 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, local field 0, holds menuItems.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.recyclerView.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((MoreVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(MoreVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmMenuItems((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMenuItems(LiveData VmMenuItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmMenuItems = null;
        List vmMenuItemsGet = null;
        MoreVm vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.menuItems
                vmMenuItems = vm.getMenuItems();
            }
            // Re-registering with the current LiveData, or with null when no model is bound, keeps
            // onFieldChange tied to the list that is actually shown.
            updateLiveDataRegistration(0, vmMenuItems);

            if (vmMenuItems != null) {
                // read vm.menuItems.getValue()
                vmMenuItemsGet = (List) vmMenuItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // vmMenuItemsGet is null when there is no model, no LiveData or no value, and setItems
            // receives that null as is.
            MoreBindingAdapterKt.setItems(this.recyclerView, vmMenuItemsGet);
        }
    }

}
