/*
 * Resolves a placeholder request-detail layout with a header block and binds no data. Slots 1–5
 * hold the header views, slots 6–15 hold the ten body views, and slot 0 is the root
 * ConstraintLayout. The constructor passes fifteen views to the superclass, clears the root's tag
 * and requests one rebind, and that rebind only resets the dirty bit.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimmerRequestDetailWithHeaderBindingImpl extends ShimmerRequestDetailWithHeaderBinding {

    /**
     * Slot 1 is the header container and slots 2–5 are the views with the viewH prefix. Slots 6–15
     * reuse the viewOne to viewTen ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.viewHeader, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.viewHone, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.viewHtwo, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.viewHthree, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.viewHFour, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.viewOne, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.viewTwo, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.viewThree, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.viewFour, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.viewFive, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.viewSix, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.viewSeven, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.viewEight, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.viewNine, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.viewTen, 15);
    }

    public ShimmerRequestDetailWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root plus fifteen mapped ids, one more than the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ShimmerRequestDetailWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is cast to ConstraintLayout; the other fourteen are plain Views. A mix-up
        // among those fourteen would therefore raise no cast error, so argument positions must
        // follow the superclass parameters exactly.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so that a single rebind is scheduled.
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
