/*
 * Resolves a placeholder request-detail layout that binds no data. Ten plain views, viewOne to
 * viewTen, fill slots 1–10, and the ConstraintLayout root takes slot 0. The constructor hands the
 * ten views to the superclass, clears the root's tag and requests a rebind. executeBindings then
 * only clears the single dirty bit.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimmerRequestDetailBindingImpl extends ShimmerRequestDetailBinding {

    /**
     * The ids fill slots 1–10 in the order viewOne to viewTen, so slot n holds the n-th view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.viewOne, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.viewTwo, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.viewThree, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.viewFour, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.viewFive, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.viewSix, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.viewSeven, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.viewEight, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.viewNine, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.viewTen, 10);
    }

    public ShimmerRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ShimmerRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Every cast here is
        // to android.view.View, so a swapped pair would still compile and run; keep each slot
        // paired with its parameter when editing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit; the pass it triggers only clears that bit again.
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
