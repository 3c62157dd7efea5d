/*
 * Abstract binding for the employee search layout. It holds the view references the rest of the
 * code reads and a bindable EmployeeSearchVm. searches and searchResults refer to the same results
 * view.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.talvovan.EmployeeSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentEmpSearchBinding extends ViewDataBinding {

    public final EllaViaChipsLayout chipsLayout;

    public final View separatorView;

    public final EllaViaButton actionButton;

    public final AppCompatEditText searchInput;

    public final VeilRecyclerFrameView searchResults;
    // The name the search dialog reads for its results
    public final VeilRecyclerFrameView searches;

    @Bindable
    public EmployeeSearchVm viewModel;

    /**
     * The guidelines, the search card and the hint text view are accepted here but not stored, so
     * nothing can reach them through this binding.
     */
    public FragmentEmpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EllaViaChipsLayout chipsLayout, View separatorView, Guideline guidelineLeft,
        Guideline guidelineRight, EllaViaButton actionButton, MaterialCardView materialCardSearch,
        AppCompatEditText searchInput, VeilRecyclerFrameView searchResults,
        AppCompatTextView tvSearchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsLayout = chipsLayout;
        this.separatorView = separatorView;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.searchResults = searchResults;
        // Both fields point at the one results view, so any change made through either name shows
        // on the same widget.
        this.searches = searchResults;
    }
}
