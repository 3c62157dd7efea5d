/*
 * Binds a dropdown heading row. setItem stores an ItemHeading, sets dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock
 * and, when either bit is set, writes the heading into titleText.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.helpdesk.detail.DropdownItem;

public class ItemHelpdeskDropdownTitleBindingImpl extends ItemHelpdeskDropdownTitleBinding {
    public long mDirtyFlags;
    /**
     * titleText exists only in the implementation and is assigned from slot 1 of the bindings
     * array.
     */
    public final AppCompatTextView titleText;

    public ItemHelpdeskDropdownTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemHelpdeskDropdownTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (com.ellavia.domain.BR.item == variableId) {
            this.setItem((DropdownItem.ItemHeading) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(DropdownItem.ItemHeading item) {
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // heading is an int because it is passed to TextView.setText(int), which treats it as a
        // string resource id.
        int heading = 0;
        DropdownItem.ItemHeading item = this.item;
        // Example: after setItem on a fresh row the flags are 2 | 1 = 3, and 3 & 3 is non-zero, so
        // the title is written.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L && item != null) {
            heading = item.getHeading();
        }

        if (itemDirty != 0L) {
            // setText(int) resolves a string resource, so getHeading must return a valid string
            // resource id.
            this.titleText.setText(heading);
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
