/*
 * Binds a layout that has no bound expressions. The constructor maps just the root view, clears
 * its tag and schedules a pass. executeBindings only resets the flags. setVariable accepts the
 * viewModel id but stores nothing, so view-model changes never reach the views.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.login.ui.SSOViewModel;

public class FragmentSsoBindingImpl extends FragmentSsoBinding  {

    public FragmentSsoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root at index 0, and no id map because no other view is referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentSsoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void unbindViews() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; since executeBindings applies nothing, the bit
                // just marks a pass as pending for hasPendingBindings.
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // The layout binds nothing from the view model; only its type is checked.
            SSOViewModel viewModel = (SSOViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passes 0 as the observed-field count to the superclass, so no LiveData is registered and
        // no change can arrive here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
