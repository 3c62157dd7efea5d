/*
 * Holds each view of the interview feedback screen that code reaches by name, plus the
 * InterviewFeedbackVm bound to it. The constructor receives the views in a fixed order from its
 * caller and keeps many under their own names. It then stores several of them again under other
 * names, so some view objects can be reached through two or three fields. Writing to a view
 * through any of its names changes that one view. getViewModel returns whatever model was stored.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.feedback.interview.InterviewFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentInterviewFeedbackBinding extends ViewDataBinding {

    /**
     * Bound model; public, so it can be read directly or through getViewModel.
     */
    @Bindable
    public InterviewFeedbackVm mViewModel;
    /**
     * Same object as addDownload.
     */
    public final AppCompatTextView addAttachmentView;
    public final AppCompatTextView messageView;
    public final CardView firstTabContent;
    public final LinearLayoutCompat secondTabContent;
    /**
     * Same object as fileError and deleteIcon.
     */
    public final AppCompatImageView ratingIcon;
    /**
     * Same object as questionList.
     */
    public final RecyclerView surveyList;
    public final EllaViaInputTextField2 remarksInput;
    /**
     * Five option layouts, each with a matching icon field, run from strong hire to strong no
     * hire; this class makes no link between an option and its icon.
     */
    public final ConstraintLayout strongHireOption;
    public final ConstraintLayout holdOption;
    public final ConstraintLayout hireOption;
    public final AppCompatImageView removeAttachmentView;
    public final AppCompatImageView strongHireIcon;
    public final AppCompatImageView holdIcon;
    public final AppCompatImageView hireIcon;
    public final AppCompatImageView noHireIcon;
    public final AppCompatImageView strongNoHireIcon;
    public final AppCompatTextView roundTypeText;
    /**
     * Same object as loaderRecycler and veilFrame, so showing or hiding the veil through any of
     * the three affects one view.
     */
    public final VeilRecyclerFrameView contentView;
    public final AppCompatTextView placeholderView;
    public final AppCompatTextView actionView;
    public final ConstraintLayout noHireOption;
    /**
     * Same object as firstList.
     */
    public final RecyclerView skillsList;
    /**
     * Same object as secondList.
     */
    public final RecyclerView additionalSkillsList;
    public final TabLayout tabs;
    public final ConstraintLayout strongNoHireOption;
    /**
     * Same object as tvAdd.
     */
    public final EllaViaButton submitButton;
    public final AppCompatTextView scheduledTimeView;
    public final AppCompatTextView roundNameView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView attachmentNameView;
    /**
     * Same object as fileNameText and tvFileName.
     */
    public final AppCompatTextView labelEight;
    /**
     * Same object as tvNameValue.
     */
    public final AppCompatTextView titleView;
    // the views under the names the interview screen and its observer read
    public final RecyclerView questionList;
    public final VeilRecyclerFrameView loaderRecycler;
    public final VeilRecyclerFrameView veilFrame;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final EllaViaButton tvAdd;
    /**
     * attachment and otherFeedback are the only fields holding the tvSummary and tvRecommended
     * views passed to the constructor.
     */
    public final AppCompatTextView attachment;
    public final AppCompatTextView otherFeedback;
    public final AppCompatTextView addDownload;
    public final AppCompatTextView fileNameText;
    public final AppCompatTextView tvFileName;
    public final AppCompatImageView fileError;
    public final AppCompatImageView deleteIcon;
    public final AppCompatTextView tvNameValue;

    /**
     * The parameter order must match the positions the caller passes; swapping two views of one
     * type compiles but wires the wrong view to each field.
     */
    public FragmentInterviewFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView addAttachmentView, AppCompatTextView messageView,
            CardView firstTabContent, LinearLayoutCompat secondTabContent, CardView cardView,
            ConstraintLayout clTopLevel, AppCompatImageView ratingIcon, RecyclerView surveyList,
            LinearLayoutCompat llRecommended, ConstraintLayout clSummary,
            EllaViaInputTextField2 remarksInput, ConstraintLayout strongHireOption,
            ConstraintLayout holdOption, ConstraintLayout hireOption, AppCompatTextView tvComment,
            AppCompatImageView removeAttachmentView, ConstraintLayout clQuestionnaire,
            AppCompatImageView strongHireIcon, AppCompatImageView holdIcon, AppCompatImageView hireIcon,
            AppCompatImageView noHireIcon, AppCompatImageView strongNoHireIcon, AppCompatTextView roundTypeText,
            AppCompatTextView tvSummary, AppCompatTextView tvRecommended,
            VeilRecyclerFrameView contentView, AppCompatTextView placeholderView,
            AppCompatTextView actionView, ConstraintLayout noHireOption, RecyclerView skillsList,
            RecyclerView additionalSkillsList, TabLayout tabs, ConstraintLayout strongNoHireOption,
            AppCompatTextView tvQuestionnaire, EllaViaButton submitButton,
            AppCompatTextView scheduledTimeView, AppCompatTextView roundNameView, AppCompatTextView durationView,
            AppCompatTextView attachmentNameView, AppCompatTextView labelEight, AppCompatTextView tvDetails,
            AppCompatTextView titleView) {
        // Passes through the count of observed fields that a subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachmentView = addAttachmentView;
        this.messageView = messageView;
        this.firstTabContent = firstTabContent;
        this.secondTabContent = secondTabContent;
        this.ratingIcon = ratingIcon;
        this.surveyList = surveyList;
        this.remarksInput = remarksInput;
        this.strongHireOption = strongHireOption;
        this.holdOption = holdOption;
        this.hireOption = hireOption;
        this.removeAttachmentView = removeAttachmentView;
        this.strongHireIcon = strongHireIcon;
        this.holdIcon = holdIcon;
        this.hireIcon = hireIcon;
        this.noHireIcon = noHireIcon;
        this.strongNoHireIcon = strongNoHireIcon;
        this.roundTypeText = roundTypeText;
        this.contentView = contentView;
        this.placeholderView = placeholderView;
        this.actionView = actionView;
        this.noHireOption = noHireOption;
        this.skillsList = skillsList;
        this.additionalSkillsList = additionalSkillsList;
        this.tabs = tabs;
        this.strongNoHireOption = strongNoHireOption;
        this.submitButton = submitButton;
        this.scheduledTimeView = scheduledTimeView;
        this.roundNameView = roundNameView;
        this.durationView = durationView;
        this.attachmentNameView = attachmentNameView;
        this.labelEight = labelEight;
        this.titleView = titleView;
        // Each alias is set from a parameter, not from a field above, but it refers to the same
        // view as the matching field; a null parameter leaves both null.
        this.questionList = surveyList;
        this.loaderRecycler = contentView;
        this.veilFrame = contentView;
        this.firstList = skillsList;
        this.secondList = additionalSkillsList;
        this.tvAdd = submitButton;
        this.attachment = tvSummary;
        this.otherFeedback = tvRecommended;
        this.addDownload = addAttachmentView;
        this.fileNameText = labelEight;
        this.tvFileName = labelEight;
        this.fileError = ratingIcon;
        this.deleteIcon = ratingIcon;
        this.tvNameValue = titleView;
    }

    /**
     * Returns the stored model without locking; it is null if nothing has been assigned.
     */
    public InterviewFeedbackVm getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; mViewModel and getViewModel reflect only what an implementation of this method
     * stores.
     */
    public abstract void setViewModel(InterviewFeedbackVm viewModel);
}
