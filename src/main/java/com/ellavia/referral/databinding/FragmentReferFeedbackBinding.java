/*
 * Holds the views of the referral feedback form and the bindable ReferralFeedbackVm for a
 * generated implementation.
 */
package com.ellavia.referral.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.referral.referral.ReferralFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentReferFeedbackBinding extends ViewDataBinding {

    @Bindable
    public ReferralFeedbackVm mVm;
    /**
     * The recycler and the three input fields are fixed at construction and never reassigned.
     */
    public final RecyclerView recyclerView;
    public final EllaViaInputTextField2 firstInputField;
    public final EllaViaInputTextField2 secondInputField;
    public final EllaViaInputTextField2 thirdInputField;
    public final VeilRecyclerFrameView veilRecyclerFrame;
    public final AppCompatTextView titleText;
    // The names the form reads: the questions' loader and the attached file's name
    public final VeilRecyclerFrameView loaderRecycler;
    public final AppCompatTextView tvFileName;

    /**
     * cardViewBgCard and rootLayout are not kept. veilRecyclerFrame is stored twice, as
     * veilRecyclerFrame and loaderRecycler, and textView is stored only as tvFileName.
     */
    public FragmentReferFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewBgCard, RecyclerView recyclerView, ConstraintLayout rootLayout, EllaViaInputTextField2 firstInputField, EllaViaInputTextField2 secondInputField, EllaViaInputTextField2 thirdInputField, VeilRecyclerFrameView veilRecyclerFrame, AppCompatTextView textView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.thirdInputField = thirdInputField;
        this.veilRecyclerFrame = veilRecyclerFrame;
        this.titleText = titleText;
        // Both fields point to the same view, so a change made through either one shows through
        // the other.
        this.loaderRecycler = veilRecyclerFrame;
        this.tvFileName = textView;
    }

    /**
     * Abstract here; the implementation chosen at inflation decides how the model is stored and
     * rebound.
     */
    public abstract void setVm(ReferralFeedbackVm vm);
}
