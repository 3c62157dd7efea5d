/*
 * Holds typed references to the views of one inbox search result row and the InboxSearchItem shown
 * in it. A subclass binds the item through setItem.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.bulkaction.InboxSearchItem;

public abstract class InboxSearchListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView statusText;

    @Bindable
    public InboxSearchItem mItem;

    /**
     * separator, linearLayout and labelText are accepted but kept in no field. Unlike the inbox
     * list row there is no root layout field, so only the eight declared views can be reached.
     */
    public InboxSearchListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView dateText, ConstraintLayout containerLayout,
        AppCompatTextView subtitleText, View separator, ConstraintLayout statusLayout,
        AppCompatTextView titleText, LinearLayoutCompat linearLayout,
        AppCompatImageView iconImage, AppCompatTextView typeText, AppCompatTextView labelText,
        AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.statusLayout = statusLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.statusText = statusText;
    }

    /**
     * Declared nullable, so implementations must handle a null search item.
     */
    public abstract void setItem(@Nullable InboxSearchItem item);
}
