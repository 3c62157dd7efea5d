/*
 * Binds the invalid-location view, whose only bound behaviour is enabling its button. It holds no
 * variables and no observables. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which then calls bindEnable with true.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ViewInvalidLocationBindingImpl extends ViewInvalidLocationBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the two text views are found by id in slots 2 to 4. Slot 0 is the root and
        // slot 1 the tagged button.
        sViewsWithIds.put(com.ellavia.android.R.id.ivLocation, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.tvTitle, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.tvNote, 4);
    }
    // -1 marks every binding as dirty until the first pass
    public long mDirtyFlags = -1L;

    public ViewInvalidLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewInvalidLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots. The casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes the next pass enable the button
                // again.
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
        // No variables exist here, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button is enabled only on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindingAdapter.bindEnable(this.button, true);
        }
    }
}
