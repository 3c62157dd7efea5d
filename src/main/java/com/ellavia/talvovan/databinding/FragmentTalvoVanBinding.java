/*
 * Abstract binding for the TalvoVan detail layout. It holds the opening list, two cards and three
 * nested bindings for the included description, detail and organization layouts, plus a bindable
 * TalvoVanDetailVm in mViewModel. The view model is set only through setViewModel, which each
 * subclass must provide.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentTalvoVanBinding extends ViewDataBinding {

    public final VeilRecyclerFrameView openingList;

    public final MaterialCardView jobCard;

    public final ViewJobDescriptionBinding descriptionBinding;

    public final MaterialCardView detailCard;

    public final ViewJobDetailBinding detailBinding;

    public final ViewJobOrganizationUnitBinding organizationBinding;

    @Bindable
    public TalvoVanDetailVm mViewModel;

    /**
     * All six references are stored as given. The nested bindings arrive already constructed, and
     * each belongs to an included layout within this one.
     */
    public FragmentTalvoVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VeilRecyclerFrameView openingList, MaterialCardView jobCard,
        ViewJobDescriptionBinding descriptionBinding, MaterialCardView detailCard,
        ViewJobDetailBinding detailBinding, ViewJobOrganizationUnitBinding organizationBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openingList = openingList;
        this.jobCard = jobCard;
        this.descriptionBinding = descriptionBinding;
        this.detailCard = detailCard;
        this.detailBinding = detailBinding;
        this.organizationBinding = organizationBinding;
    }

    public abstract void setViewModel(TalvoVanDetailVm viewModel);
}
