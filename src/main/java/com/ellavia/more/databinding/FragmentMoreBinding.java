/*
 * Declares the view fields and the bindable MoreVm slot for the menu screen binding;
 * FragmentMoreBindingImpl fills them and implements setVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.MoreVm;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout constraintLayout;
    @Bindable
    public MoreVm mVm;

    public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
    }

    /**
     * Implementations store the model and schedule a rebind of the menu list.
     */
    public abstract void setVm(MoreVm Vm);
}
