/*
 * Provides the binding for a shimmer placeholder item: it finds the view with id details and
 * exposes it as a veil frame, but moves no data into any view. Its dirty flags only record whether
 * a binding pass is still pending. hasPendingBindings is true after construction or invalidateAll,
 * and false once executeBindings has run.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellavia.android.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class ItemShimmerEffectBindingImpl extends ItemShimmerEffectBinding {

    /**
     * Maps the details id to slot 1 of the array that mapBindings fills, and slot 0 holds the
     * root, hence the count of 2 in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemShimmerEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemShimmerEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VeilRecyclerFrameView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // This layout does not bind its item.
    @Override
    public final void setItem() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding ever sets, and the next executeBindings
                // clears it.
                mDirtyFlags = 2L;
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
        // Claims the item id and returns true, while any other id returns false; a non-null value
        // of another type makes the cast throw ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            com.ellavia.team.MyTeamItem item = (com.ellavia.team.MyTeamItem) variable;
        }
        else {
            variableSet = false;
        }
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
}
