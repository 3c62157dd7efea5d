/*
 * Resolves the lock view's icon, title, two descriptions and two buttons from the root and binds
 * no data. The superclass keeps the buttons and the second description as fields. The constructor
 * clears the root's tag and requests one rebind, and executeBindings then only clears the dirty
 * bit.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewEssLockBindingImpl extends ViewEssLockBinding {

    /**
     * Slots 1–6 follow the ids in order. Slots 5 and 6 are the cancel and go-to-task buttons, and
     * slot 4 is the second description.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.ivLock, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.tvEssTitle, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.tvEssDesc, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.tvEssDesc1, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.btnCancel, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.btnGotoTask, 6);
    }

    public ViewEssLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 slots are the root at 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewEssLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 must come first because the superclass stores its first two parameters as
        // btnCancel and btnGotoTask. The fifth argument, slot 4, becomes secondDescriptionText.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so that the first frame runs a pass.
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
