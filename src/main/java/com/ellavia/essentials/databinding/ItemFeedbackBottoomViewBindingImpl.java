/*
 * Binds the bottom curve feedback item layout, which has only its root view and reads no variable.
 * The constructor maps the root, clears its tag, tags the binding on it and requests a first pass.
 * executeBindings only clears the dirty flags, so that pass updates no view. setVariable accepts
 * only the item id and checks that the value is a bottom curve item without storing it.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackBottoomViewBindingImpl extends ItemFeedbackBottoomViewBinding  {

    public ItemFeedbackBottoomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFeedbackBottoomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void clearBottomCurve() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the full-rebind bit, is used here; it keeps hasPendingBindings
                // true until executeBindings resets the flags.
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
        if (com.ellavia.domain.BR.item == variableId) {
            // the layout does not read the item; only its type is checked
            CommonFeedbackItems.BottomCurveItem bottomCurveItem = (CommonFeedbackItems.BottomCurveItem) variable;
        }
        else {
            // Other ids return false so the caller knows this layout has no such variable.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
