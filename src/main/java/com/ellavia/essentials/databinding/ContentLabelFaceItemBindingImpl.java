/*
 * Binds a layout whose ConstraintLayout root holds one text view, found by its id, to an item
 * variable, but writes no data into the views. The constructor maps the views, clears the root's
 * binding tag, registers the binding on the root and calls invalidateAll. invalidateAll sets the
 * invalidate-all bit 0x2 and schedules a rebind. The scheduled executeBindings only clears the
 * dirty bits, so hasPendingBindings returns true until that rebind has run.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ContentLabelFaceItemBindingImpl extends ContentLabelFaceItemBinding  {

    /**
     * Maps the text view's resource id to slot 1 of the bindings array; slot 0 is left for the
     * root, which is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.markedVia, 1);
    }

    public ContentLabelFaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are needed: the tagged root at index 0 and the id-mapped text view at index 1,
        // and the private constructor reads them by exactly these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentLabelFaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLabelItem() {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        if (com.ellavia.domain.BR.item == variableId) {
            com.ellavia.essentials.model.ContentItem.InfoLabelItem labelItem = (com.ellavia.essentials.model.ContentItem.InfoLabelItem) variable;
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
