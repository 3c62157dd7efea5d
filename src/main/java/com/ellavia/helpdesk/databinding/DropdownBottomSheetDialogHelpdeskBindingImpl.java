/*
 * Binds a HelpdeskDropdownVm to the dropdown sheet by observing one LiveData list and pushing it
 * into the RecyclerView. Setting the view model or a change in the observed list sets a dirty bit
 * and requests a rebind. executeBindings then re-reads getItemsLiveData, re-registers it in slot 0
 * and hands the current list to HelpdeskBindingAdapterKt.setDropdownItems.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.helpdesk.detail.HelpdeskDropdownVm;

import java.util.List;

public class DropdownBottomSheetDialogHelpdeskBindingImpl extends DropdownBottomSheetDialogHelpdeskBinding {
    // Views with ids but without bindings, mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: items LiveData, bit 1: view model, bit 2: initial bind.
    public long mDirtyFlags;

    static {
        // The update button has an id but no binding expression, so mapBindings finds it by id at
        // index 2.
        sViewsWithIds.put(R.id.btnUpdate, 2);
    }

    public DropdownBottomSheetDialogHelpdeskBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private DropdownBottomSheetDialogHelpdeskBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // localFieldCount 1 matches the single LiveData slot used in onFieldChange and
        // executeBindings.
        super(dataBindingComponent, view, 1, (EllaViaButton) objArr[2], (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to rebind, since executeBindings tests all three bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is observed, and only a change reported for BR._all marks the list dirty;
        // other field ids return false.
        if (localFieldId != 0) {
            return false;
        }
        boolean itemsChanged = false;
        LiveData itemsData = (LiveData) obj;
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                itemsChanged = true;
            }
        }
        return itemsChanged;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 23 is accepted; any other id returns false and leaves the view model
        // untouched.
        if (23 != variableId) {
            return false;
        }
        this.mViewModel = (HelpdeskDropdownVm) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HelpdeskDropdownVm viewModel = this.mViewModel;
        // Mask 7 covers bits 0 to 2, so a list change, a new view model or invalidateAll each
        // refreshes the list.
        boolean itemsDirty = (dirtyFlags & 7) != 0;
        List list;
        if (itemsDirty) {
            LiveData<?> liveData = viewModel != null ? viewModel.getItemsLiveData() : null;
            updateLiveDataRegistration(0, liveData);
            // With no view model or no LiveData, the adapter receives null.
            list = liveData != null ? (List) liveData.getValue() : null;
        } else {
            list = null;
        }
        if (itemsDirty) {
            HelpdeskBindingAdapterKt.setDropdownItems(this.recyclerView, list);
        }
    }
}
