/*
 * Binds an inbox activity-log row by finding six child views and handing them to the base class
 * fields. The constructor then marks the binding dirty, but executeBindings sets no view values
 * and only clears the flags. As a result, hasPendingBindings reports true from construction until
 * the first executeBindings pass runs.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

public class ItemInboxActivityLogBindingImpl extends ItemInboxActivityLogBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; the ids use slots
     * 1 to 6 because slot 0 holds the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.imageLy, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.cvBackground, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.msgView, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.date, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.dateVariable, 6);
    }

    public ItemInboxActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 7-element array, one slot for the root plus one per mapped id.
        // Routing through the private constructor lets that array be built before the super call,
        // which Java requires to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemInboxActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the base constructor's parameter order; for example, slot 2
        // is the card background and slot 1 the image layout. Changing the id map without matching
        // these casts would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass, so hasPendingBindings
        // stays true until executeBindings zeroes them.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit 0 requests a full rebind; all bits are set until the first invalidateAll().
    public long mDirtyFlags = 0xffffffffffffffffL;
}
