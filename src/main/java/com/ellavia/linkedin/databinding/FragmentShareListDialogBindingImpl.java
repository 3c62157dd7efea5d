/*
 * Binds the share list dialog layout, which has no variables or observed values, so its binding
 * state only records whether a pass is pending. The constructor maps four views, hands the close
 * button, title and share label to the superclass, and schedules one rebind; executeBindings then
 * only clears the pending flag.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

public class FragmentShareListDialogBindingImpl extends FragmentShareListDialogBinding  {

    /**
     * Title, close and tvShare have no binding expressions, so they are found by id and placed in
     * slots 1 to 3; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.close, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.tvShare, 3);
    }
    public long dirtyFlags = -1L;

    public FragmentShareListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentShareListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, and onFieldChange accordingly reports no change for
        // any input.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    /**
     * Nothing is bound, so a pass only clears dirtyFlags, after which hasPendingBindings returns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
