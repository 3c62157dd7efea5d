/*
 * Exposes the three text views of a comp-off info row and its ContentItem.CompOffInfoItem data;
 * ContentCompOffInfoItemBindingImpl supplies the views and implements the setter.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;

public abstract class ContentCompOffInfoItemBinding extends ViewDataBinding {
    public final AppCompatTextView dateText;
    public final AppCompatTextView flagView;
    public final AppCompatTextView titleText;
    /**
     * Public and bindable; writing it directly skips the setter's dirty flag and rebind request.
     */
    @Bindable
    public ContentItem.CompOffInfoItem mCompOffItem;

    /**
     * Parameters arrive as flagView, dateText, titleText; the implementation's casts from slots 3,
     * 1 and 2 depend on this order.
     */
    public ContentCompOffInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView flagView, AppCompatTextView dateText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagView=flagView;
        this.dateText=dateText;
        this.titleText=titleText;
    }

    public abstract void setCompOffItem(ContentItem.CompOffInfoItem CompOffItem);
    public ContentItem.CompOffInfoItem getCompOffItem() {
        return mCompOffItem;
    }

}
