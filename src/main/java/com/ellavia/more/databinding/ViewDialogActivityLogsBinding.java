/*
 * Abstract binding for the activity logs dialog that holds the log RecyclerView and the bound
 * ActivityLogsVm; a subclass maps the view and implements setViewModel.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.galvotro.ActivityLogsVm;

public abstract class ViewDialogActivityLogsBinding extends ViewDataBinding {

    public final RecyclerView logsList;

    @Bindable
    public ActivityLogsVm mViewModel;

    public ViewDialogActivityLogsBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView logsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logsList = logsList;
    }

    /**
     * In ViewDialogActivityLogsBindingImpl this stores the view model, marks it dirty and requests
     * a rebind.
     */
    public abstract void setViewModel(ActivityLogsVm viewModel);
}
