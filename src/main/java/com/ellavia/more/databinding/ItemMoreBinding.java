/*
 * An abstract binding for one menu row. It holds the icon and label views, the bindable item and
 * the click listener. ItemMoreBindingImpl implements the two setters to store each value, mark it
 * dirty and schedule a rebind.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * Both fields are null until their setters run. The subclass reads them during a bind pass and
     * when the row is clicked.
     */
    @Bindable
    public com.ellavia.more.MoreItem mItem;
    @Bindable
    public com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.more.MoreItem> mOnItemClickListener;

    public ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    public abstract void setItem(com.ellavia.more.MoreItem item);

    public abstract void setOnItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.more.MoreItem> onItemClickListener);
}
