/*
 * Resolves a placeholder profile header with no variables. The root ConstraintLayout at slot 0 and
 * three views at slots 1–3 are found once, the root's tag is cleared, and one rebind is requested;
 * that rebind only clears the dirty bit.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimmerProfileDetailBindingImpl extends ShimmerProfileDetailBinding {

    /**
     * The title id comes from com.ellavia.domain.R; the other two ids come from
     * com.ellavia.android.R.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.profile_image, 1);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.tvDesc, 3);
    }

    public ShimmerProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ShimmerProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings returns true until the first pass.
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
