/*
 * Abstract binding for the edit-shortcut dialog. A subclass constructor passes in every view of
 * the layout, and this class stores the references listed in the fields below. ViewDataBinding
 * receives the count of observed fields.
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
import com.ellavia.tasks.shortcuts.EditShortcutVm;

/**
 * Base binding for the edit-shortcut dialog. It keeps the content layout, done button, both lists
 * and the bindable view model.
 */
public abstract class EditShortcutDialogBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final EllaViaButton doneBtn;
    public final RecyclerView shortcutsList;
    public final RecyclerView selectedShortcutsList;
    /**
     * Declared Bindable, but this class defines no setter, so assigning the field directly neither
     * marks anything dirty nor schedules a rebind.
     */
    @Bindable
    public EditShortcutVm mViewModel;


    /**
     * The arguments arrive in layout order; only contentLayout, doneBtn, shortcutsList and
     * selectedShortcutsList are assigned to fields.
     */
    public EditShortcutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout header, ConstraintLayout contentLayout, ConstraintLayout footer
            , EllaViaButton doneBtn, AppCompatImageView btnClose, RecyclerView shortcutsList
            , RecyclerView selectedShortcutsList, AppCompatTextView tvSubtitle
            , AppCompatTextView tvSkillsHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.doneBtn = doneBtn;
        this.shortcutsList = shortcutsList;
        this.selectedShortcutsList = selectedShortcutsList;
    }
}
