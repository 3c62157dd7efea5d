/*
 * Concrete binding for the mark-attendance row that maps seven views by id into an eight-slot
 * array and hands them to the parent constructor. setVariable accepts the item variable but does
 * not store it. The flag set by invalidateAll is therefore only cleared by executeBindings, and no
 * view is written.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMarkAttendanceBindingImpl extends ItemMarkAttendanceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from view ids; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.topHeader, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.tvTitle, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.ivDown, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.progress, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.layoutBottom, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.tvViewOnMap, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.recWayPoints, 7);
    }

    public ItemMarkAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8 slots in one walk of the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's parameters: down icon, bottom layout, progress,
        // waypoints list, header, title, view-on-map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void onBind() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass. It also replaces the all-ones initial
                // value of mDirtyFlags.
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
        // Returns true only for BR.item. Null is accepted; a non-null object of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // the data variable is accepted but not bound to any view
        if (com.ellavia.domain.BR.item == variableId) {
            com.ellavia.locationtracker.model.MarkAttendanceTrip data = (com.ellavia.locationtracker.model.MarkAttendanceTrip) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
