/*
 * Declares the delete button, icon and name text of an editable shortcut row, together with the
 * bindable WidgetShortcut shown in it. A subclass passes the views in and implements setShortcut.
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

import com.ellavia.domain.model.widgets.WidgetShortcut;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemWidgetEditShortcutsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView deleteButton;

    @NonNull
    public final EllaViaImageView icon;

    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    public WidgetShortcut mShortcut;

    public ItemWidgetEditShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clIcon, AppCompatImageView deleteButton, EllaViaImageView icon,
        AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.icon = icon;
        this.nameText = nameText;
    }

    /**
     * Implementations store the shortcut, mark it dirty and request a rebind.
     */
    public abstract void setShortcut(@Nullable WidgetShortcut shortcut);
}
