/*
 * Binds a layout whose only mapped view is its root. It accepts an item variable but writes
 * nothing to any view, so executeBindings just clears the dirty bits and bind does nothing.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public class SnapshotsInfoBottomItemBindingImpl extends SnapshotsInfoBottomItemBinding {

    public SnapshotsInfoBottomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot for the root and no id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private SnapshotsInfoBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so nothing is observed.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void bind() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit ever set, and executeBindings clears it without touching
                // any view.
                mDirtyFlags = 0x2L;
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
        // The cast still throws ClassCastException for a value that is not a SnapshotsItem, and
        // true is returned even for null.
        if (com.ellavia.domain.BR.item == variableId) {
            // the item is type-checked but not bound to any view
            SnapshotsItem Item = (SnapshotsItem) variable;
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
            // There is nothing to compute; clearing the flags makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
            return;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
