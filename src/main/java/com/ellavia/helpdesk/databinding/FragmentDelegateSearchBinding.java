/*
 * Declares the views of a delegate search screen, a search button, an AppCompatEditText for the
 * query and a VeilRecyclerFrameView for results, with a bindable DelegateSearchVm.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.helpdesk.detail.DelegateSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentDelegateSearchBinding extends ViewDataBinding {
    public final EllaViaButton btnSearch;
    public final AppCompatEditText etSearch;
    public final VeilRecyclerFrameView veilRecyclerView;
    @Bindable
    public DelegateSearchVm mViewModel;

    /**
     * Only btnSearch, etSearch and veilRecyclerView are kept as fields; the two guidelines, the
     * card view and the extra text view passed in are not retained, and etSearch and
     * veilRecyclerView come from differently named parameters.
     */
    public FragmentDelegateSearchBinding(Object obj, View view, int localFieldCount, Guideline firstGuideline, Guideline secondGuideline, EllaViaButton btnSearch, MaterialCardView materialCardView, AppCompatEditText appCompatEditText, VeilRecyclerFrameView veilRecyclerFrameView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.btnSearch = btnSearch;
        this.etSearch = appCompatEditText;
        this.veilRecyclerView = veilRecyclerFrameView;
    }
}
