/*
 * Declares the view holders and bindable view model for the PIP employee search layout: a search
 * text input, a results list inside a VeilRecyclerFrameView and a PipEmpSearchVm. A subclass
 * implements setViewModel.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PipEmpSearchBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final com.skydoves.androidveil.VeilRecyclerFrameView resultsList;

    @Bindable
    public com.ellavia.pipApproval.PipEmpSearchVm mViewModel;

    public PipEmpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , com.skydoves.androidveil.VeilRecyclerFrameView resultsList
        , androidx.appcompat.widget.AppCompatTextView emptyView
    ) {
        // The guidelines, card and emptyView arguments are passed in with the other views, but
        // only searchInput and resultsList are stored in fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultsList = resultsList;
    }

    /**
     * Implementations store the view model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(com.ellavia.pipApproval.PipEmpSearchVm viewModel);
    public com.ellavia.pipApproval.PipEmpSearchVm getViewModel() { return mViewModel; }
}
