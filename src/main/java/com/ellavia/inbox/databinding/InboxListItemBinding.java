/*
 * Holds typed references to the views of one inbox list row and the InboxListItem bound to it. A
 * subclass does the binding of the item through setItem. The views arrive once through the
 * constructor and stay fixed; only the item changes.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.InboxItem;

public abstract class InboxListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout containerLayout;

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

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public InboxItem.InboxListItem mItem;

    /**
     * separator and linearLayout are taken but kept in no field, so callers reach only the nine
     * views declared above.
     */
    public InboxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView dateText, ConstraintLayout containerLayout, AppCompatTextView nameText,
        View separator, ConstraintLayout statusLayout, AppCompatTextView subtitleText,
        LinearLayoutCompat linearLayout, AppCompatTextView titleText, AppCompatTextView typeText,
        AppCompatTextView statusText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.nameText = nameText;
        this.containerLayout = containerLayout;
        this.statusLayout = statusLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable InboxItem.InboxListItem item);
}
