/*
 * Binds a layout whose root is itself the checkbox widget, so mapBindings needs one slot and no id
 * map, and the same view becomes checkBoxView. With nothing to bind, the dirty flag only signals a
 * pending pass until executeBindings clears it.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentCheckBoxView;

public class ItemInvestmentCheckboxLayoutBindingImpl extends ItemInvestmentCheckboxLayoutBinding {

    /**
     * All ones until invalidateAll in the constructor sets it to 0x1. The field is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public ItemInvestmentCheckboxLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemInvestmentCheckboxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EllaViaInvestmentCheckBoxView) bindings[0]
            );
        // Clears the root's binding tag once the root has been found.
        this.checkBoxView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings true until the requested pass runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has no expressions to apply, so it only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
