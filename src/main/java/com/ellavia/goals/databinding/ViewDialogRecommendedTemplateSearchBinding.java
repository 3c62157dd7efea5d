/*
 * Declares the search field, the veiled result list and the bindable SearchedRecommendedTemplateVm
 * for the recommended-template search dialog. A subclass supplies the views and implements
 * setViewModel.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialogRecommendedTemplateSearchBinding extends ViewDataBinding {

    /**
     * Bound during each pass of the subclass's executeBindings. Assign it through setViewModel so
     * a rebind is flagged.
     */
    @Bindable
    public SearchedRecommendedTemplateVm viewModel;
    public final VeilRecyclerFrameView recyclerView;
    public final AppCompatEditText searchEditText;

    /**
     * This constructor should be used by sub classes that provide pre-inflated View instances.
     */
    public ViewDialogRecommendedTemplateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, MaterialCardView materialCardSearch, VeilRecyclerFrameView recyclerView, AppCompatEditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
    }

    public abstract void setViewModel(SearchedRecommendedTemplateVm viewModel);
}
