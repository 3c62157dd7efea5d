/*
 * Binds a layout with a ConstraintLayout root and seven mapped child views, and exposes them
 * through the parent's typed fields. mapBindings fills an array in which slot 0 is the root, and
 * the id table assigns slots 1 to 7. The constructor casts each slot to its view type, clears the
 * root's tag, tags the root with this binding and marks everything dirty. No variables or observed
 * fields exist, so executeBindings only clears the dirty flags.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ViewFullScreenDialogBindingImpl extends ViewFullScreenDialogBinding  {

    /**
     * Each slot here must line up with the index cast in the private constructor; moving an id
     * without changing the cast would put a view of the wrong type into a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_middle_title, 4);
        sViewsWithIds.put(R.id.rightBtn, 5);
        sViewsWithIds.put(R.id.btnRight, 6);
        sViewsWithIds.put(R.id.view_container, 7);
    }

    /**
     * Starts with every bit set so a pending binding is reported from construction on.
     */
    public long mDirtyFlags = -1L;

    public ViewFullScreenDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 must cover slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewFullScreenDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 2 is btnClose,
        // 6 btnRight, 1 the header, 5 rightBtn, 4 tvMiddleTitle, 3 tvTitle and 7 viewContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
