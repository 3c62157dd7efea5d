/*
 * Declares the views and bindable InboxItem for a pending-tasks inbox row; a subclass passes the
 * views in and implements setInboxItem.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

/**
 * Abstract binding for a pending-tasks inbox row. Only rootLayout and taskCountText are kept; the
 * image and second text view passed in are not stored.
 */
public abstract class ItemWidgetSelfInboxPendingTasksBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView taskCountText;

    @Bindable
    public WidgetItem.InboxItem mInboxItem;

    public ItemWidgetSelfInboxPendingTasksBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The titleText argument is the view stored as taskCountText.
        this.taskCountText = titleText;
    }

    public abstract void setInboxItem(@Nullable WidgetItem.InboxItem inboxItem);
}
