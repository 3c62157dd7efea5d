/*
 * Declares the view fields and the view model slot that the evaluation form's binding exposes,
 * leaving setViewModel to the subclass. The constructor receives the mapped views and copies into
 * fields only those declared here, while the model lives in mViewModel and is read back through
 * getViewModel.
 */
package com.ellavia.pip.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.evaluation.PipEvaluationVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class PipEvaluationBinding extends ViewDataBinding {

    @Bindable
    public PipEvaluationVm mViewModel;
    public final EllaViaButton submitButton;
    public final AppCompatTextView attachmentLabel;
    public final AppCompatTextView fileNameText;
    public final RecyclerView attachmentsRecycler;
    public final VeilRecyclerFrameView loadingVeil;
    public final EllaViaInputTextField2 extensionDateField;
    public final AppCompatImageView extensionDateIcon;
    public final RadioGroup feedbackRadioGroup;
    public final AppCompatTextView characterCountText;
    public final AppCompatTextView improvementLabel;
    public final AppCompatTextView scopeLabel;

    public PipEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton submitButton, AppCompatTextView attachmentLabel
        , AppCompatTextView fileNameText
        , RecyclerView attachmentsRecycler
        , VeilRecyclerFrameView loadingVeil
        , AppCompatTextView errorMsg
        , EllaViaInputTextField2 extensionDateField
        , RadioButton extendPip
        , AppCompatImageView extensionDateIcon
        , ConstraintLayout imageRecycler1
        , RadioButton improvementPerformance
        , RadioGroup feedbackRadioGroup
        , RadioButton noScopeForImprovement
        , AppCompatTextView characterCountText
        , AppCompatTextView improvementLabel
        , AppCompatTextView scopeLabel
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.attachmentLabel = attachmentLabel;
        this.fileNameText = fileNameText;
        this.attachmentsRecycler = attachmentsRecycler;
        this.loadingVeil = loadingVeil;
        this.extensionDateField = extensionDateField;
        this.extensionDateIcon = extensionDateIcon;
        this.feedbackRadioGroup = feedbackRadioGroup;
        this.characterCountText = characterCountText;
        this.improvementLabel = improvementLabel;
        this.scopeLabel = scopeLabel;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(PipEvaluationVm viewModel);
    /**
     * Returns what setViewModel last stored, or null before the first call.
     */
    public PipEvaluationVm getViewModel() { return mViewModel; }
}
