/*
 * Binding for a layout with nothing to update. It clears the root's tag, accepts the item variable
 * without storing it, and its executeBindings only resets the dirty flags, so after the first pass
 * hasPendingBindings is false until invalidateAll runs again.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.profile.SnapshotsItem;

public class ProfileTopItemBindingImpl extends ProfileTopItemBinding {

    public ProfileTopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding only the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProfileTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Does nothing, since this binding keeps no state to reload.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The cast still runs, so a value that is not a SnapshotsItem throws ClassCastException
        // while null passes; true is returned either way for this id.
        if (com.ellavia.domain.BR.item == variableId) {
            // The item is accepted but nothing in this layout is bound to it
            SnapshotsItem profileItem = (SnapshotsItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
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
}
