/*
 * Abstract binding for the shortcuts dialog. It keeps references to the buttons, the list, the
 * content and loading views, and holds the bindable ShortcutsVm. A subclass constructor supplies
 * the views, and setViewModel is left to the subclass so that it can mark its own dirty state.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.tasks.shortcuts.ShortcutsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogShortcutsBinding extends ViewDataBinding {

    public final EllaViaButton actionButton;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout contentLayout;
    public final EllaViaButton secondaryButton;
    public final RecyclerView shortcutsList;
    public final VeilRecyclerFrameView loadingView;
    /**
     * Bindable, so assigning it through setViewModel can notify observers of the viewModel
     * property.
     */
    @Bindable
    public ShortcutsVm mViewModel;


    /**
     * _localFieldCount is the number of observed fields passed on to ViewDataBinding; the view
     * arguments are stored in the matching final fields.
     */
    public DialogShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EllaViaButton actionButton, AppCompatImageView btnClose, ConstraintLayout header
            , ConstraintLayout contentLayout, EllaViaButton secondaryButton, RecyclerView shortcutsList
            , VeilRecyclerFrameView loadingView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.btnClose = btnClose;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.shortcutsList = shortcutsList;
        this.loadingView = loadingView;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(ShortcutsVm viewModel);
}
