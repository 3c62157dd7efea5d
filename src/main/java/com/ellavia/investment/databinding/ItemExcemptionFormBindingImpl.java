/*
 * Binds the entry-card layout. mapBindings fills nine slots: the root in slot 0 and eight children
 * by id. The constructor casts these and reorders them to match the parent's parameters. With no
 * variables or expressions, the dirty flag only tracks whether a pass is pending, and
 * executeBindings clears it.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemExcemptionFormBindingImpl extends ItemExcemptionFormBinding {

    /**
     * These ids come from the app module's R. The slot numbers run 1 to 8, from inner_item through
     * delete.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_item, 1);
        sViewsWithIds.put(R.id.detailViewStep, 2);
        sViewsWithIds.put(R.id.lenderName, 3);
        sViewsWithIds.put(R.id.ownerName, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.chequeId, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1. The field is
     * guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public ItemExcemptionFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemExcemptionFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. Slot 5 (address)
        // goes first, and slot 0 goes third as itemLayout.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the root's lookup tag once the root has been found.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the first pass, which has nothing to apply here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flag, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
