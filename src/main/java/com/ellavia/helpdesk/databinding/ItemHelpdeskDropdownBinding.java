/*
 * Declares the binding for a dropdown option row: a radio button plus a bindable
 * DropdownItem.ItemContent, whose setter the implementation supplies to mark the row dirty and
 * request a rebind.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.helpdesk.detail.DropdownItem;

public abstract class ItemHelpdeskDropdownBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioTV;
    @Bindable
    public DropdownItem.ItemContent item;

    public ItemHelpdeskDropdownBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton radioTV) {
        super(bindingComponent, root, localFieldCount);
        this.radioTV = radioTV;
    }

    public abstract void setItem(DropdownItem.ItemContent item);
}
