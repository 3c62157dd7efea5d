/*
 * Declares the views of a bottom-sheet dropdown: an EllaViaButton named btnUpdate and a
 * RecyclerView for the items, with a bindable HelpdeskDropdownVm. The constructor only stores the
 * two views; binding logic lives in the concrete subclass.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.helpdesk.detail.HelpdeskDropdownVm;

public abstract class DropdownBottomSheetDialogHelpdeskBinding extends ViewDataBinding {
    public final EllaViaButton btnUpdate;
    public final RecyclerView recyclerView;
    @Bindable
    public HelpdeskDropdownVm mViewModel;

    public DropdownBottomSheetDialogHelpdeskBinding(Object obj, View view, int localFieldCount, EllaViaButton btnUpdate, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.btnUpdate = btnUpdate;
        this.recyclerView = recyclerView;
    }
}
