/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and which has no variables or
 * expressions. The constructor maps that view, clears its tag and calls invalidateAll, which sets
 * bit 0x1 and schedules a bind. executeBindings does nothing but zero mDirtyFlags under the lock,
 * so hasPendingBindings turns false after that first pass. A later bind happens only after another
 * invalidateAll.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGoalFeebackTemplateTopCurveBindingImpl extends ItemGoalFeebackTemplateTopCurveBinding {

    public long mDirtyFlags = -1L;

    public ItemGoalFeebackTemplateTopCurveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings needs a single slot, for the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemGoalFeebackTemplateTopCurveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * With no variables declared, the id and value are ignored and every call returns true.
     */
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
