/*
 * Binds the expense screen's layout. mapBindings fills an 8-slot array: the root is in slot 0,
 * button3 in slot 1, and six views are found through sViewsWithIds. The constructor hands these
 * views to the base class, then calls invalidateAll, which sets the single dirty flag and requests
 * a rebind. executeBindings then clears the flags and enables button3. No observable fields are
 * watched, and the view-model variable is accepted without being read.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentExpenseBindingImpl extends FragmentExpenseBinding {

    /**
     * Maps view IDs to slots 2 to 7 of the bindings array. Slot 0 is the root and slot 1 is
     * button3, which mapBindings locates by its tag, so neither needs an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.handle, 2);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.scanReceiptMileage, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.scanReceiptAmount, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.quickAmount, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.createReport, 7);
    }

    public FragmentExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each index 0 to 7 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find this view, just as the root's tag is cleared on
        // the line above.
        this.button3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x2 is the only flag, and this replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll first runs.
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
            // the vm is accepted but nothing in this layout is bound to it
            com.ellavia.expense.expense.ExpenseVm vm = (com.ellavia.expense.expense.ExpenseVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void releaseViews() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call passes 0 observable fields, so no registration
        // exists that could report here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a flag set while the binding below
        // runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so button3 is enabled once per full invalidation: flags 0x2
        // & 0x2 = 0x2 runs the call, and flags 0 skip it.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.button3, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
