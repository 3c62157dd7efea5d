/*
 * Declares the refresh row's layout and text views and its bindable FeedRefreshItem. The subclass
 * implements setItem and shows or hides the text based on the item.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.model.SocialWallItem;

public abstract class ItemFeedRefreshBinding extends ViewDataBinding {

    public final ConstraintLayout refreshLayout;
    public final AppCompatTextView refreshText;

    @Bindable
    public SocialWallItem.FeedRefreshItem item;

    public ItemFeedRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout refreshLayout, AppCompatTextView refreshText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.refreshText = refreshText;
    }

    public abstract void setItem(SocialWallItem.FeedRefreshItem item);
}
