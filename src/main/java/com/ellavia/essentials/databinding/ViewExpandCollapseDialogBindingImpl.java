/*
 * Resolves a dialog frame rooted in a CoordinatorLayout: an AppBarLayout, a Toolbar and four
 * FrameLayout containers for the expanded, collapsed, main and bottom areas. It has no variables.
 * The constructor finds each view once, clears the tag of coordinatorLayout, records the binding
 * on the root and requests a rebind, and that rebind only clears the dirty bit.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewExpandCollapseDialogBindingImpl extends ViewExpandCollapseDialogBinding {

    /**
     * Six ids fill slots 1–6, and slot 0 is the CoordinatorLayout root, hence the 7 slots
     * requested below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.expanded_container, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.toolbar, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.collapsed_container, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.main_container, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.bottom_container, 6);
    }

    public ViewExpandCollapseDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewExpandCollapseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. Slot 0, the root, is passed fifth, between
        // the expanded container and the main container.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag of coordinatorLayout before setRootTag runs on root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // One dirty bit keeps hasPendingBindings true until the first pass.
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
