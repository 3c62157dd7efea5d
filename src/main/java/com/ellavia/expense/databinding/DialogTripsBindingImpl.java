/*
 * Connects the trips dialog layout to its binding without any data. It maps the trips list and the
 * empty view by id and keeps only the dirty flag, and each executeBindings pass just clears that
 * flag.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class DialogTripsBindingImpl extends DialogTripsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; trips goes to slot 1 and emptyView to slot 2, three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trips, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public DialogTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and nothing in this class registers one.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are bound, so the pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
