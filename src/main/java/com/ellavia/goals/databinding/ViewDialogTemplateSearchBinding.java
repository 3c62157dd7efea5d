/*
 * Declares the views and the bindable SearchTemplateVm for a template search dialog with two
 * veiled result lists and a search field. A subclass supplies the views and implements
 * setViewModel.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.goals.creategoal.SearchTemplateVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialogTemplateSearchBinding extends ViewDataBinding {

    @Bindable
    public SearchTemplateVm mViewModel;
    public final VeilRecyclerFrameView templateRecycler;
    public final VeilRecyclerFrameView recommendedRecycler;
    public final AppCompatEditText searchEditText;
    // The dialog's names: the KRA and the competency result lists
    public final VeilRecyclerFrameView searchKra;
    public final VeilRecyclerFrameView searchCompetency;

    /**
     * This constructor should be used by sub classes that provide pre-inflated View instances.
     */
    public ViewDialogTemplateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, MaterialCardView materialCardSearch, VeilRecyclerFrameView templateRecycler, VeilRecyclerFrameView recommendedRecycler, AppCompatEditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateRecycler = templateRecycler;
        this.recommendedRecycler = recommendedRecycler;
        this.searchEditText = searchEditText;
        // searchKra and searchCompetency are second references to templateRecycler and
        // recommendedRecycler, not separate views. Code using either name acts on the same two
        // list frames.
        this.searchKra = templateRecycler;
        this.searchCompetency = recommendedRecycler;
    }

    public abstract void setViewModel(SearchTemplateVm viewModel);
}
