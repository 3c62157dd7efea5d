/*
 * Holds the chat header row's single date text view, which the implementation supplies from its
 * bindings array.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHelpdeskChatHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView date;

    public ItemHelpdeskChatHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView date) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
    }
}
