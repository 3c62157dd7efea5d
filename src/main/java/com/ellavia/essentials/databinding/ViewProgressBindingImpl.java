/*
 * Binds a layout made of a single RelativeLayout root with no child ids, variables or observed
 * fields. The constructor maps only the root into slot 0, clears its tag, tags the root with this
 * binding and marks the binding dirty. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

public class ViewProgressBindingImpl extends ViewProgressBinding  {

    /**
     * All bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A null id table and size 1 mean only the root, in slot 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
