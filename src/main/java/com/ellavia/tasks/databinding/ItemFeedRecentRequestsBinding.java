/*
 * Declares the view references and the bindable item for a recent-requests feed row. The subclass
 * supplies setItem and the logic that fills chipsLayout from the item.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.tasks.model.SocialWallItem;

public abstract class ItemFeedRecentRequestsBinding extends ViewDataBinding {

    public final EllaViaChipsLayout chipsLayout;
    public final AppCompatTextView seeAllText;

    @Bindable
    public SocialWallItem.FeedRecentRequestItem item;

    public ItemFeedRecentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EllaViaChipsLayout chipsLayout, AppCompatTextView seeAllText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsLayout = chipsLayout;
        this.seeAllText = seeAllText;
    }

    /**
     * The implementing class stores the item, marks it dirty and asks for a rebind.
     */
    public abstract void setItem(SocialWallItem.FeedRecentRequestItem item);
}
