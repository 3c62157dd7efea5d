/*
 * Exposes a checkbox row's AppCompatCheckBox and its ContentItem.InfoCheckBoxItem data, leaving
 * the setter abstract for ContentCheckboxItemBindingImpl to schedule the rebind.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;

public abstract class ContentCheckboxItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    /**
     * Public and bindable; assigning it directly instead of through setCheckBoxItem skips the
     * subclass's dirty flag and rebind request, so the views keep showing the old item.
     */
    @Bindable
    public ContentItem.InfoCheckBoxItem mCheckBoxItem;

    public ContentCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox=checkBox;
    }

    public abstract void setCheckBoxItem(ContentItem.InfoCheckBoxItem CheckBoxItem);
    public ContentItem.InfoCheckBoxItem getCheckBoxItem() {
        return mCheckBoxItem;
    }

}
