/*
 * Binds a layout of a ConstraintLayout container, a divider and a ReadMoreTextView, but only maps
 * the views and pushes no data into them. The constructor maps three views, resets the container's
 * tag, registers the binding on the root and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings then only clears the flags, so hasPendingBindings is true
 * until the first pass runs and false after it.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemKraInfoTemplateBindingImpl extends ItemKraInfoTemplateBinding  {

    /**
     * Maps view ids to slots in the bindings array, divider to 1 and tv_kpi_title to 2, while slot
     * 0 is cast to the container below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_kpi_title, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemKraInfoTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemKraInfoTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[2]
            );
        // Only the container's tag is reset here; the divider and title views keep theirs.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Only BR.item makes this return true; any other id returns false and changes nothing.
        if (com.ellavia.domain.BR.item == variableId) {
            // The item is only type-checked; nothing in this layout is bound to it.
            com.ellavia.domain.model.goals.KpiDetailTemplate item = (com.ellavia.domain.model.goals.KpiDetailTemplate) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refreshBindings() {}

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
}
