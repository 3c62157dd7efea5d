/*
 * Binds a layout whose ConstraintLayout root holds one text view, found by its id, to an item
 * variable, but writes no data into the views. Construction maps the two views, clears the root's
 * tag, registers the binding and invalidates it with bit 0x2. The rebind only clears the dirty
 * bits, after which hasPendingBindings returns false.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ContentLabelItemBindingImpl extends ContentLabelItemBinding  {

    /**
     * The text view's id goes to slot 1; slot 0 is the root, located by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.markedVia, 1);
    }

    public ContentLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers indices 0 and 1, the only slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Returns true only for the item id. A non-null value of another type makes the cast throw
        // ClassCastException, while null passes; every other id returns false.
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
