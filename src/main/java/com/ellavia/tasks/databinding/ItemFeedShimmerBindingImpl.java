/*
 * Binds the feed shimmer layout, which has no variables. Eight view ids map to slots 1–8 of a
 * nine-slot array, with the root in slot 0, and the binding only sets and clears a dirty flag.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemFeedShimmerBindingImpl extends ItemFeedShimmerBinding {

    /**
     * Keys are view ids and values are slots. title and image come from the domain module's R
     * class, and the other ids come from the android module's R class.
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
        sViewsWithIds.put(com.ellavia.android.R.id.clap, 8);
    }

    public ItemFeedShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 and the eight id-mapped views in slots 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemFeedShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slot 8 (clap) comes first
        // and slot 3 (title) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1, then schedules one
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the flag is already visible when the pass
        // starts.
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
        // There are no variable ids; every id is reported as accepted, and nothing is kept.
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
            // Nothing is bound, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
