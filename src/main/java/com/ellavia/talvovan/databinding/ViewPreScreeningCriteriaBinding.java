/*
 * Declares the view fields and view model slot of a pre-screening criteria layout binding: two
 * check boxes with their layouts, a criteria RecyclerView and a label text. Setting the view model
 * is left to a concrete subclass.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.BaseTalvoVanVm;

public abstract class ViewPreScreeningCriteriaBinding extends ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox firstCheckBox;
    public final com.google.android.material.checkbox.MaterialCheckBox secondCheckBox;
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
    public final androidx.recyclerview.widget.RecyclerView criteriaList;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Receives eleven views in layout order and stores six of them as fields.
     */
    public ViewPreScreeningCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox firstCheckBox
        , com.google.android.material.checkbox.MaterialCheckBox secondCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout firstLayout
        , androidx.constraintlayout.widget.ConstraintLayout firstTextLayout
        , androidx.constraintlayout.widget.ConstraintLayout secondLayout
        , androidx.appcompat.widget.AppCompatTextView firstLevelText
        , androidx.appcompat.widget.AppCompatTextView secondLevelText
        , androidx.appcompat.widget.AppCompatImageView stageDropdown
        , androidx.recyclerview.widget.RecyclerView criteriaList
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.criteriaList = criteriaList;
        this.labelText = labelText;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and rebound.
     */
    public abstract void setViewModel(BaseTalvoVanVm viewModel);

    @Bindable
    public BaseTalvoVanVm mViewModel;

}
