/*
 * Abstract base for a badge row binding: it holds the row's container, icon, name and points views
 * plus the bound Badge, while a subclass supplies setBadge and the binding pass.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.tasks.Badge;

abstract public class ItemBadgeBinding extends ViewDataBinding {


    public final ConstraintLayout container;

    public final AppCompatImageView iconView;

    /**
     * Set through setBadge; getBadge returns it as last set, possibly null.
     */
    @Bindable
    public Badge mBadge;

    public final AppCompatTextView nameView;

    public final AppCompatTextView pointsView;

    /**
     * localFieldCount passes through to ViewDataBinding as the number of observed fields.
     */
    public ItemBadgeBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView nameView,
                            AppCompatTextView pointsView, ConstraintLayout container,
                            AppCompatImageView iconView) {
        super(bindingComponent, view, localFieldCount);
        this.nameView = nameView;
        this.pointsView = pointsView;
        this.container = container;
        this.iconView = iconView;
    }

    public abstract void setBadge(Badge badge);
    public Badge getBadge() { return mBadge; }
}
