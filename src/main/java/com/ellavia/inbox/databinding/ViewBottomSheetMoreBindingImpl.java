/*
 * Binds a sheet that has no variables and no LiveData. Its only binding work is enabling both
 * buttons, which happens on the pass after invalidateAll sets 0x1.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

public class ViewBottomSheetMoreBindingImpl extends ViewBottomSheetMoreBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The regenerate text view gets slot 3 and is passed to the base as messageText.
        sViewsWithIds.put(com.ellavia.android.R.id.btn_regenerate, 3);
    }

    public ViewBottomSheetMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 and 2 the buttons, and 3 the regenerate text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewBottomSheetMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes firstButton and bindings[1] becomes secondButton, the reverse of
        // their slot order.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it is set only here and by the initial all-ones value.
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

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, as in the other bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass, only another invalidateAll makes this run again.
        if ((dirtyFlags & 0x1L) != 0) {

            // Both buttons are enabled with the constant true; no state can disable them through
            // this binding.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.firstButton, true);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondButton, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
