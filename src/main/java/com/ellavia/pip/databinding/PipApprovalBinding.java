/*
 * Declares the views of the PIP approval screen (two RecyclerViews, title, count and empty-state
 * text views and a VeilRecyclerFrameView) plus the bound PipApprovalVm; a subclass supplies
 * setViewModel and the logic that moves view-model data into these views.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.pipApproval.PipApprovalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class PipApprovalBinding extends ViewDataBinding {

    public final RecyclerView primaryList;

    public final AppCompatTextView titleView;

    public final AppCompatTextView countView;

    public final AppCompatTextView emptyView;

    public final VeilRecyclerFrameView veilContainer;

    public final RecyclerView secondaryList;

    /**
     * Bound screen view model, returned by getViewModel and assigned through the subclass's
     * setViewModel.
     */
    @Bindable
    public PipApprovalVm mViewModel;

    public PipApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView primaryList, AppCompatTextView titleView, AppCompatTextView countView,
        AppCompatTextView emptyView, VeilRecyclerFrameView veilContainer, AppCompatTextView textView,
        RecyclerView secondaryList) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observed fields; of
        // the views passed in, six are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryList = primaryList;
        this.titleView = titleView;
        this.countView = countView;
        this.emptyView = emptyView;
        this.veilContainer = veilContainer;
        this.secondaryList = secondaryList;
    }

    public abstract void setViewModel(PipApprovalVm viewModel);
    public PipApprovalVm getViewModel() { return mViewModel; }

}
