/*
 * Declares the views and the bindable ProfileCompletionItem for the profile completion widget
 * binding. It leaves setProfileCompletion to the implementation, which reads mProfileCompletion on
 * every binding pass.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemWidgetSelfProfileCompletionBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatSeekBar progressBar;

    public final AppCompatTextView valueText;

    @Bindable
    public WidgetItem.ProfileCompletionItem mProfileCompletion;

    /**
     * Of the eight views passed in, four are kept: the card layout that hosts the water mark, the
     * content layout, the seek bar that the implementation drives as a progress display, and the
     * value text.
     */
    public ItemWidgetSelfProfileCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView dateItem, androidx.appcompat.widget.AppCompatTextView heading, ConstraintLayout cardLayout, ConstraintLayout contentLayout, AppCompatSeekBar progressBar, androidx.appcompat.widget.AppCompatTextView status, androidx.appcompat.widget.AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.valueText = valueText;
    }

    public abstract void setProfileCompletion(WidgetItem.ProfileCompletionItem profileCompletionItem);
}
