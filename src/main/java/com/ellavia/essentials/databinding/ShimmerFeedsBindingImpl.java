/*
 * Holds a placeholder feed card that has no variables to bind. The constructor resolves eight
 * slots from the root, the ConstraintLayout plus seven views found by id, hands seven of them to
 * the superclass and requests one rebind. The single dirty bit only makes hasPendingBindings
 * report true until executeBindings runs once and clears it.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimmerFeedsBindingImpl extends ShimmerFeedsBinding {

    /**
     * Each value is an index into the bindings array. The title and image ids come from
     * com.ellavia.domain.R, not com.ellavia.android.R, so both resource classes must define the
     * ids used here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.profile_image, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.dots, 2);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.line, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.imageLy, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.image, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.information, 7);
    }

    public ShimmerFeedsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 slots are index 0 for the root and indexes 1–7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShimmerFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass runs; that pass only clears the
        // flag.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
