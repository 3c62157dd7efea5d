/*
 * Declares the binding for a dropdown heading row; it holds a bindable DropdownItem.ItemHeading
 * whose setter the implementation supplies.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.helpdesk.detail.DropdownItem;

public abstract class ItemHelpdeskDropdownTitleBinding extends ViewDataBinding {
    @Bindable
    public DropdownItem.ItemHeading item;

    public ItemHelpdeskDropdownTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(DropdownItem.ItemHeading item);
}
