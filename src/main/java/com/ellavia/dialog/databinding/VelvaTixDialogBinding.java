/*
 * Base binding for a dialog that lists VelvaTix items in a RecyclerView; it holds the list view
 * and the InitiativesVm that supplies the data, with setVm left to the implementing class.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.dialog.initiative_details.InitiativesVm;

public abstract class VelvaTixDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    @Bindable
    public InitiativesVm mVm;

    public VelvaTixDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(InitiativesVm vm);
}
