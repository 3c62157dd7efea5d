/*
 * Binds the statutory screen's layout without any data: it observes no LiveData, so its dirty bits
 * only record whether a pass is pending. invalidateAll sets bit 0x2, and executeBindings clears
 * the bits without writing to any view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentStatutoryBindingImpl extends FragmentStatutoryBinding  {

    /**
     * Gives slot 1 of the three-slot bindings array to the image view and slot 2 to the text view;
     * slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray idMap = new android.util.SparseIntArray();
    static {
        idMap.put(R.id.ivIgnore, 1);
        idMap.put(R.id.errorMsg, 2);
    }


    public long mDirtyFlags = -1L;

    public FragmentStatutoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idMap));
    }
    private FragmentStatutoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange never marks anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        androidx.constraintlayout.widget.ConstraintLayout androidx = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        androidx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void refreshBindings() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; while it is set, hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for the viewModel id and false for any other id.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // the view model is checked for its type but not kept
            com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm viewModel = (com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        // Only clears the pending state, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
