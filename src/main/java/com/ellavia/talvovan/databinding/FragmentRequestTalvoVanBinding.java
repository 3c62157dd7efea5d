/*
 * Declares the binding contract for the multi-step request form: public handles to the step cards,
 * the five included sub-form bindings, the step indicators and labels, the title and the submit
 * button, plus a bindable view model slot. A subclass resolves each view and passes it into the
 * constructor, which only stores references. setViewModel is left abstract so the subclass can
 * mark the model dirty and schedule a rebind.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.talvovan.request.RequestTalvoVanVm;

public abstract class FragmentRequestTalvoVanBinding extends ViewDataBinding {
    @Bindable
    public RequestTalvoVanVm mViewModel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RequestHeaderBinding requestHeader;
    @NonNull
    public final EllaViaButton submitButton;
    @NonNull
    public final ViewEditJobDescriptionBinding editJobDescription;
    @NonNull
    public final MaterialCardView cardDescription;
    @NonNull
    public final MaterialCardView cardDetail;
    @NonNull
    public final ViewEditJobDetailBinding editJobDetail;
    @NonNull
    public final ViewEditOrganizationUnitBinding editOrganizationUnit;
    @NonNull
    public final MaterialCardView cardOrganization;
    @NonNull
    public final ViewPreScreeningCriteriaBinding preScreeningCriteria;
    @NonNull
    public final MaterialCardView cardPreScreening;
    @NonNull
    public final View indicatorDetail;
    @NonNull
    public final View indicatorDescription;
    @NonNull
    public final View indicatorOrganization;
    @NonNull
    public final AppCompatTextView textDetail;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final AppCompatTextView textOrganization;

    /**
     * Every argument is positional, so the order here must match the order in which the subclass
     * casts its bindings array. _localFieldCount tells ViewDataBinding how many observable sources
     * the subclass tracks.
     */
    public FragmentRequestTalvoVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textDetailTitle, Guideline guideline1, Guideline guideline2,
        Guideline guidelineInside1, Guideline guidelineInside2,
        RequestHeaderBinding requestHeader, EllaViaButton submitButton,
        ViewEditJobDescriptionBinding editJobDescriptionBinding, MaterialCardView cardDescription,
        MaterialCardView cardDetail,
        ViewEditJobDetailBinding editJobDetailBinding,
        ViewEditOrganizationUnitBinding editOrganizationUnitBinding,
        MaterialCardView cardOrganization,
        ViewPreScreeningCriteriaBinding preScreeningViewBinding,
        MaterialCardView cardPreScreening,
        View indicatorDetail, View indicatorDescription, View indicatorOrganization,
        AppCompatTextView textDetail,
        AppCompatTextView textDescription,
        AppCompatTextView textOrganization,
        MaterialCardView topView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleText = textDetailTitle;
            this.requestHeader = requestHeader;
            this.submitButton = submitButton;
            this.editJobDescription = editJobDescriptionBinding;
            this.cardDescription = cardDescription;
            this.cardDetail = cardDetail;
            this.editJobDetail = editJobDetailBinding;
            this.editOrganizationUnit = editOrganizationUnitBinding;
            this.cardOrganization = cardOrganization;
            this.preScreeningCriteria = preScreeningViewBinding;
            this.cardPreScreening = cardPreScreening;
            this.indicatorDetail = indicatorDetail;
            this.indicatorDescription = indicatorDescription;
            this.indicatorOrganization = indicatorOrganization;
            this.textDetail = textDetail;
            this.textDescription = textDescription;
            this.textOrganization = textOrganization;
    }

    /**
     * With null, the shown subclass falls back to false, null or 0 for every value read from the
     * model on the next bind.
     */
    public abstract void setViewModel(@Nullable RequestTalvoVanVm viewModel);
}
