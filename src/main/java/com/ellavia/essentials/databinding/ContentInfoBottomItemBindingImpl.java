/*
 * Binding for a layout made of a single root ConstraintLayout, with no view that shows data. It
 * accepts the item variable id like the other item bindings but keeps nothing. executeBindings
 * just clears the dirty bits, so a rebind changes no view.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.essentials.model.ContentItem;

public class ContentInfoBottomItemBindingImpl extends ContentInfoBottomItemBinding {

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContentInfoBottomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, the root at index 0, and no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ContentInfoBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void render() {}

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
        // 11 is the id of the bound item variable; the value is not used by this layout
        if (com.ellavia.domain.BR.item == variableId) {
            ContentItem item = (ContentItem) variable;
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
        // Clearing the bits is all a pass does, so hasPendingBindings reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
