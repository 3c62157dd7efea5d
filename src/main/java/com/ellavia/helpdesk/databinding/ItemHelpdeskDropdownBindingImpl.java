/*
 * Binds a dropdown option row. setItem stores an ItemContent, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then sets the radio button's checked state and label from the item when either bit is set.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.helpdesk.detail.DropdownItem;

public class ItemHelpdeskDropdownBindingImpl extends ItemHelpdeskDropdownBinding {
    public long mDirtyFlags;

    public ItemHelpdeskDropdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both views carry binding tags, so no id map is passed and the two slots are filled by
        // tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemHelpdeskDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioTV.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (com.ellavia.domain.BR.item == variableId) {
            this.setItem((DropdownItem.ItemContent) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(DropdownItem.ItemContent item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together so that changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean checked = false;
        DropdownItem.ItemContent item = this.item;
        boolean selected = false;
        String text = null;
        // Example: a fresh row has flags 2; setItem makes them 3; 3 & 3 is non-zero, so both the
        // checked state and the text are applied.
        long itemDirty = dirtyFlags & 3L;
        // A null item leaves selected false and text null, so the radio button is set unchecked
        // with null text rather than keeping an earlier item's values.
        if (itemDirty != 0L && item != null) {
            selected = item.isSelected();
            text = item.getText();
        }

        if (itemDirty != 0L) {
            checked = selected;
        }

        if (itemDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioTV, checked);
            TextViewBindingAdapter.setText(this.radioTV, text);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
