/*
 * Declares the bulk action sheet's icon, chips layout, action button and BulkActionVm, and exposes
 * the button and the icon under two more names. Each alias field holds the same view object as its
 * source, so code using either name acts on one view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for Binding data with other classes
 * */
public abstract class FragmentBulkActionBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.ellavia.essentials.widget.EllaViaChipsLayout chipsLayout;
    public final com.ellavia.essentials.widget.EllaViaButton actionButton;
    // the names the bulk action sheet reads: its next button and its close icon
    public final com.ellavia.essentials.widget.EllaViaButton nextButton;
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @Bindable
    public com.ellavia.inbox.bulkaction.BulkActionVm mViewModel;
    public FragmentBulkActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , com.ellavia.essentials.widget.EllaViaChipsLayout chipsLayout
        , com.ellavia.essentials.widget.EllaViaButton actionButton
        , androidx.core.widget.NestedScrollView contentView
        , androidx.appcompat.widget.AppCompatTextView commentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.chipsLayout = chipsLayout;
        this.actionButton = actionButton;
        // nextButton is the action button itself, so a click listener set through one name is set
        // on the other.
        this.nextButton = actionButton;
        // btnClose is the icon view, so hiding or tinting it through either name changes the same
        // view.
        this.btnClose = iconView;
    }
}
