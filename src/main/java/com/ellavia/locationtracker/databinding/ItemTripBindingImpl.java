/*
 * Concrete binding for the trip row that maps thirteen views by id into a fourteen-slot array and
 * passes them to the parent. setVariable accepts an item but does not store it, so executeBindings
 * only clears the dirty flag and writes no view.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTripBindingImpl extends ItemTripBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 come from view ids; slot 0 is the root, which the parent also exposes as
        // rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.startTimeLayout, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.tvStartTime, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.startTime, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.endTimeLayout, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.tvEndTime, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.endTime, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.startingAddressLayout, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.tvStartingAddressLayout, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.startAddress, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.endAddressLayout, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.tvEndAddressLayout, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.endAddress, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.showDetail, 13);
    }

    public ItemTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14 slots in one walk of the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's parameter list; reordering it would hand
        // views to the wrong parameters. For example, slot 12, the endAddress view, must stay the
        // second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the root's tag through rootLayout, since both refer to slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; this replaces the all-ones initial flag
                // value.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item; a non-null value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // the data variable is accepted but not bound to any view
        if (com.ellavia.domain.BR.item == variableId) {
            com.ellavia.domain.model.location.TripItemEntry data = (com.ellavia.domain.model.location.TripItemEntry) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are always ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
