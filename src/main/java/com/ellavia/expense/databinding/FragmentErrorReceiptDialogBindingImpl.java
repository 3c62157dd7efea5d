/*
 * Binds the error-receipt dialog layout. It maps the root and a single list view and observes no
 * view-model fields. Its only binding work is passing true to BaseAdapter.setVisibleGone for the
 * list, which happens on the first pass and after each invalidateAll.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.expense.expense.report.ErrorReceiptDialogVm;

public class FragmentErrorReceiptDialogBindingImpl extends FragmentErrorReceiptDialogBinding  {

    public FragmentErrorReceiptDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the list. There are no
        // includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentErrorReceiptDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange can reject every call.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared once the views have been located.
        this.errorReceiptList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void releaseViews() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id returns true. The argument is cast, so any other type fails with
        // ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            ErrorReceiptDialogVm viewModel = (ErrorReceiptDialogVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing except invalidateAll sets bit 0x2, so this runs on the first pass and after each
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            BaseAdapter.setVisibleGone(this.errorReceiptList, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
