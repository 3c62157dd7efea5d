/*
 * Binds one list row whose only view is a radio button. Assigning the selected item stores it and
 * raises dirty bit 0x1, and invalidateAll raises bit 0x2. On the next binding pass,
 * executeBindings clears those bits and copies the item's text onto the button. The constructor
 * calls invalidateAll, so the first pass always writes the text, even before any item has been
 * set.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRadioStatusDialogBindingImpl extends ItemRadioStatusDialogBinding  {

    
    public ItemRadioStatusDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a one-slot array; with no id lookups, slot
        // 0 holds the root view, which is cast to the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemRadioStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[0]
            );
        this.radioButton.setTag(null);
        setRootTag(root);
        // Raising the full-invalidation bit here makes the first pass bind the text even if
        // setSelectedItem is never called.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is accepted only under the layout variable named item; any other id leaves all
        // state untouched and returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setSelectedItem((com.ellavia.domain.model.ItemIdText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedItem(@Nullable com.ellavia.domain.model.ItemIdText SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // Bit 0x1 is what executeBindings tests, together with the invalidation bit, before
            // re-reading the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedItemText = null;
        com.ellavia.domain.model.ItemIdText selectedItem = mSelectedItem;

        // Both bits are tested together. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the text is re-read. With a null item, the text passed to setText stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedItem != null) {
                    // read selectedItem.text
                    selectedItemText = selectedItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, selectedItemText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
