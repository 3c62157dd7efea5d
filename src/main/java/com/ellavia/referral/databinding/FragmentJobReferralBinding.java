/*
 * Declares the views and the bindable model shared with the generated implementation. That
 * implementation maps the inflated views into these final fields once in its constructor. It
 * rebinds them whenever setVm marks the model dirty.
 */
package com.ellavia.referral.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.databinding.ViewJobDescriptionBinding;
import com.ellavia.talvovan.databinding.ViewJobDetailBinding;
import com.ellavia.talvovan.databinding.ViewJobOrganizationUnitBinding;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentJobReferralBinding extends ViewDataBinding {

    /**
     * Assigning this field directly schedules nothing; setVm in the implementation also sets the
     * dirty bit and requests a rebind.
     */
    @Bindable
    public TalvoVanDetailVm vm;
    /**
     * The view references are fixed at construction; each is the object the implementation cast
     * from its bindings array.
     */
    public final VeilRecyclerFrameView recyclerFrame;
    public final MaterialCardView topCard;
    public final ViewJobDescriptionBinding jobDescriptionView;
    public final MaterialCardView detailCard;
    public final ViewJobDetailBinding jobDetailView;
    public final ViewJobOrganizationUnitBinding organizationUnitView;
    public final AppCompatTextView referMessageText;
    public final AppCompatTextView heading;
    public final EllaViaButton submitButton;

    /**
     * referMessageView is accepted but not stored. The parameter order must match the
     * casts in the subclass constructor.
     */
    public FragmentJobReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, VeilRecyclerFrameView recyclerFrame, AppCompatTextView heading, MaterialCardView topCard, ViewJobDescriptionBinding jobDescriptionView, MaterialCardView detailCard, ViewJobDetailBinding jobDetailView, ViewJobOrganizationUnitBinding organizationUnitView, AppCompatTextView referMessageText, MaterialCardView referMessageView, EllaViaButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFrame = recyclerFrame;
        this.topCard = topCard;
        this.jobDescriptionView = jobDescriptionView;
        this.detailCard = detailCard;
        this.jobDetailView = jobDetailView;
        this.organizationUnitView = organizationUnitView;
        this.referMessageText = referMessageText;
        this.heading = heading;
        this.submitButton = submitButton;
    }

    /**
     * setVariable routes BR.viewModel here, so callers that set the variable generically reach the
     * same path.
     */
    public abstract void setVm(TalvoVanDetailVm vm);
}
