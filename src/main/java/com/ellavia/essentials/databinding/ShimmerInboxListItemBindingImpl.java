/*
 * Resolves a placeholder inbox row with no variables. Five ids map to slots 1–5, and the root
 * ConstraintLayout takes slot 0 and is handed over as rootLayout. After construction, one rebind
 * runs and executeBindings only clears the dirty bit.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimmerInboxListItemBindingImpl extends ShimmerInboxListItemBinding {

    /**
     * Five ids fill slots 1–5. Slot 0 is the root itself, which is why mapBindings is asked for 6
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.inbox_all, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.inboxTitle, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.dateTitle, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_subtitle, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.tvTitle, 5);
    }

    public ShimmerInboxListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ShimmerInboxListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order. Slot 0, the root, is the third
        // argument, and the superclass stores it as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // rootLayout is the root view, so this clears the root's tag before setRootTag runs on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so hasPendingBindings is true until the first pass.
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
