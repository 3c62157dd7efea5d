/*
 * Builds the trip-detail binding by mapping eighteen layout ids to slots 1 to 18 of a bindings
 * array and handing those views to the parent constructor. The layout has no variables and no
 * observed data, so setVariable, onFieldChange and executeBindings do no binding work. The only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears, so hasPendingBindings
 * stays accurate.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class DialogDetailTripBindingImpl extends DialogDetailTripBinding {

    /**
     * Every non-root view is located by its id, and slot 0 is left for the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalKmsInfo, 1);
        sViewsWithIds.put(R.id.totalKmsHeading, 2);
        sViewsWithIds.put(R.id.totalKms, 3);
        sViewsWithIds.put(R.id.startBox, 4);
        sViewsWithIds.put(R.id.startDate, 5);
        sViewsWithIds.put(R.id.startPoint, 6);
        sViewsWithIds.put(R.id.startAddressHeading, 7);
        sViewsWithIds.put(R.id.startAddress, 8);
        sViewsWithIds.put(R.id.startCoordinatesHeading, 9);
        sViewsWithIds.put(R.id.startCoordinates, 10);
        sViewsWithIds.put(R.id.endBox, 11);
        sViewsWithIds.put(R.id.endDate, 12);
        sViewsWithIds.put(R.id.endPoint, 13);
        sViewsWithIds.put(R.id.endAddressHeading, 14);
        sViewsWithIds.put(R.id.endAddress, 15);
        sViewsWithIds.put(R.id.endCoordinatesHeading, 16);
        sViewsWithIds.put(R.id.endCoordinates, 17);
        sViewsWithIds.put(R.id.mapLayout, 18);
    }

    public DialogDetailTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the eighteen id-mapped views. The count must stay above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private DialogDetailTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this layout watches LiveData. The casts follow the
        // parent's parameter order; for example, the first argument endAddress is slot 15 and the
        // last, totalKmsInfo, is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It makes hasPendingBindings report true until the next
                // executeBindings.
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
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever registered, so returning false never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is the entire pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
