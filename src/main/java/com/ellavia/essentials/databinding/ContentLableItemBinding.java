/*
 * Abstract base for a binding that exposes one label item as a bindable property. The subclass
 * setter stores the item and schedules a rebind, and the getter returns the stored field, which is
 * null until an item is set.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLableItemBinding extends ViewDataBinding {
    @Bindable
    public com.ellavia.essentials.model.ContentItem.LabelItem mLabelItem;

    public ContentLableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLabelItem(com.ellavia.essentials.model.ContentItem.LabelItem labelItem);
    public com.ellavia.essentials.model.ContentItem.LabelItem getLabelItem() {
        return mLabelItem;
    }

}
