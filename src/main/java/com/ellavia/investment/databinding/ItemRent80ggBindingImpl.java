/*
 * Binds a layout made of one custom rent view that is also its root. mapBindings needs only one
 * slot and no id map, so slot 0 is cast straight into the superclass field. Construction ends with
 * invalidateAll, which leaves one rebind pending until executeBindings clears the bit.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentStep2Rent80GG;

public class ItemRent80ggBindingImpl extends ItemRent80ggBinding {

    public ItemRent80ggBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemRent80ggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EllaViaInvestmentStep2Rent80GG) bindings[0]
            );
        // The field and the root are the same view; its plain tag is cleared before setRootTag
        // links the view to this binding.
        this.rent80ggView.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted and the value is ignored.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
