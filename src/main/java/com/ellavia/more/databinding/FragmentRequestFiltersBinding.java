/*
 * Declares the filter button, the chips layout and the bindable RequestFiltersVm for a request
 * filter screen; FragmentRequestFiltersBindingImpl fills and binds them.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.more.request.RequestFiltersVm;

public abstract class FragmentRequestFiltersBinding extends ViewDataBinding {

    public final EllaViaButton filterButton;
    public final EllaViaChipsLayout chipsLayout;
    /**
     * Assigned by the subclass's setViewModel, which then marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    public RequestFiltersVm mViewModel;

    public FragmentRequestFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        EllaViaButton filterButton, EllaViaChipsLayout chipsLayout, 
        AppCompatTextView status, NestedScrollView swipeLayout, 
        AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.chipsLayout = chipsLayout;
    }

    /**
     * Implemented by FragmentRequestFiltersBindingImpl.
     */
    public abstract void setViewModel(RequestFiltersVm viewModel);
}
