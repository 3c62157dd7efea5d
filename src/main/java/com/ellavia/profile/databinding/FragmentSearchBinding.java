/*
 * Base binding for the search screen: it keeps the search field and the veiled result list as
 * final fields and holds the SearchVm bound to the layout.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.profile.search.SearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final AppCompatEditText etSearch;
    public final VeilRecyclerFrameView veilRecycler;

    @Bindable
    public SearchVm mVm;

    /**
     * The guidelines, card and hint views are accepted as arguments, but only the search field and
     * the result list are stored.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineLeft, Guideline guidelineRight, MaterialCardView materialCardSearch,
        AppCompatEditText etSearch, VeilRecyclerFrameView veilRecycler,
        AppCompatTextView tvSearchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.veilRecycler = veilRecycler;
    }

    // The search dialog reads the result list as searches.
    public VeilRecyclerFrameView getSearches() {
        // Returns the same view as the veilRecycler field.
        return veilRecycler;
    }
}
