/*
 * Binds a row layout that has no bound values. It accepts a VelteLinItem.BottomCurveItem as the
 * item variable but reads nothing from it, so each binding pass only clears the dirty flags.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;

public class VelteLinBottomItemBindingImpl extends VelteLinBottomItemBinding {

    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    public VelteLinBottomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private VelteLinBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used here; executeBindings clears it without touching any
                // view.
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
        // Any other variable id returns false. A value of the item id that is not a
        // BottomCurveItem fails the cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            // the item has no bindings in this layout; only its type is checked
            VelteLinItem.BottomCurveItem item = (VelteLinItem.BottomCurveItem) variable;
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
        // Clears the flags under the same lock used by invalidateAll and hasPendingBindings, so
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
