/*
 * Declares the abstract binding for the transfer search layout: it holds the SearchTransferVm
 * variable and keeps the search edit text and the veiled results list as final fields, which
 * getSearches returns.
 */
package com.ellavia.transfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.transfer.search.SearchTransferVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentTransferSearchBinding extends ViewDataBinding {

    @Bindable
    public SearchTransferVm viewModel;

    public final AppCompatEditText searchEditText;

    public final VeilRecyclerFrameView veilRecyclerView;

    /**
     * Only searchEditText and veilRecyclerView are kept as fields. The guidelines, clBtnSearch and
     * titleText are accepted but not stored.
     */
    public FragmentTransferSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineStart, Guideline guidelineEnd, MaterialCardView clBtnSearch, AppCompatEditText searchEditText,
            VeilRecyclerFrameView veilRecyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.veilRecyclerView = veilRecyclerView;
    }


    /** The search screen's name for the results list. */
    public VeilRecyclerFrameView getSearches() { return veilRecyclerView; }
}
