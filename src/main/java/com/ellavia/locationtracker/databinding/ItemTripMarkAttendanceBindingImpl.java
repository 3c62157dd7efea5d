/*
 * Concrete binding for the trip mark-attendance row that maps nine views by id into a ten-slot
 * array and passes them to the parent, which keeps some of them as fields. It binds no variables.
 * Its dirty flag is set by invalidateAll and cleared by executeBindings without writing any view.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTripMarkAttendanceBindingImpl extends ItemTripMarkAttendanceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from view ids; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.viewCircle, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.line, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.constraintLayout4, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.tvDate, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.tvAddress, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.tvStatus, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.tvAddressDetails, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.tvCoordinates, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.tvCoordinatesDetails, 9);
    }

    public ItemTripMarkAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10 slots in one walk of the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemTripMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. Slot 7 (the tvAddressDetails id) therefore
        // reaches the addressText field, slot 9 (tvCoordinatesDetails) reaches
        // coordinatesDetailsText, slot 4 reaches dateText and slot 6 reaches statusText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending pass; this replaces the all-ones initial value of
                // mDirtyFlags.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
