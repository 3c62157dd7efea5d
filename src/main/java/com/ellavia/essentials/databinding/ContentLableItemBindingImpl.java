/*
 * Shows a label item's text in the single text view that is the layout root. setLabelItem, also
 * reached through setVariable with the item id, stores the item, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings later takes and clears the dirty bits under the lock. When bit 0x1 or
 * the invalidate-all bit 0x2 is set, it reads the label and writes it into the view.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

public class ContentLableItemBindingImpl extends ContentLableItemBinding  {

    public final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ContentLableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root text view itself, located by its tag, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ContentLableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        mboundView0.setTag(null);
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
        if (com.ellavia.domain.BR.item == variableId) {
            setLabelItem((com.ellavia.essentials.model.ContentItem.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabelItem(com.ellavia.essentials.model.ContentItem.LabelItem LabelItem) {
        // Sets only the labelItem bit, then notifyPropertyChanged tells property listeners of this
        // binding about the item before the rebind is queued.
        this.mLabelItem = LabelItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.essentials.model.ContentItem.LabelItem item = mLabelItem;
        java.lang.String itemLabel = null;

        // Mask 0x3 covers the item bit and invalidate-all: after setLabelItem the flags are 0x1,
        // 0x1 & 0x3 is nonzero, and the text is rewritten; a null item writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                // read item.label
                itemLabel = item.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
