/*
 * Declares the views of a team widget tile, an icon with title and count texts, together with the
 * bindable CommonItem model. Subclasses hand over the inflated views and implement setItem, while
 * getItem returns mItem as last stored.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemTeamWidgetBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView count;
    @Bindable
    public WidgetItem.CommonItem mItem;
    public ItemTeamWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.count = count;
    }
    public abstract void setItem(WidgetItem.CommonItem Item);

    public WidgetItem.CommonItem getItem() {
        return mItem;
    }
}
