/*
 * Holds the survey feedback screen's card, item list, comments input and veiled loading frame,
 * together with the bound SurveyFeedbackVm. FragmentSurveyFeedbackBindingImpl implements
 * setViewModel and binds the model's LiveData values into these views. The card's title text view
 * is kept only by that subclass.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.feedback.survey.SurveyFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentSurveyFeedbackBinding extends ViewDataBinding {

    /**
     * Read by the comments input listener each time it fires, so edits go to the model stored at
     * that moment.
     */
    @Bindable
    public SurveyFeedbackVm mViewModel;
    public final CardView surveyCard;
    public final RecyclerView surveyItemsList;
    public final EllaViaInputTextField2 commentsInput;
    public final VeilRecyclerFrameView veilFrame;

    public FragmentSurveyFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView surveyCard, RecyclerView surveyItemsList,
            EllaViaInputTextField2 commentsInput, VeilRecyclerFrameView veilFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surveyCard = surveyCard;
        this.surveyItemsList = surveyItemsList;
        this.commentsInput = commentsInput;
        this.veilFrame = veilFrame;
    }

    public abstract void setViewModel(SurveyFeedbackVm viewModel);
}
