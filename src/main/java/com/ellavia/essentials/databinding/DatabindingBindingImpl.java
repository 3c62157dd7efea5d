/*
 * Binds a layout consisting of one root view, located by tag, that has no bound expressions. The
 * constructor clears the root's tag, registers the binding on the root and invalidates it with bit
 * 0x2. executeBindings only clears the dirty bits, so hasPendingBindings turns false once the
 * scheduled rebind has run.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

public class DatabindingBindingImpl extends DatabindingBinding  {

    public DatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot for the root, found by its tag, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Returns true only for the viewModel id. The value must be a BaseVm or null, or the cast
        // throws ClassCastException; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            com.ellavia.essentials.viewmodel.BaseVm vm = (com.ellavia.essentials.viewmodel.BaseVm) variable;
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
