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

/**
 * Abstract binding for the interview feedback screen. It exposes the screen's views as public
 * final fields, together with the InterviewFeedbackVm they read from.
 */
public abstract class FragmentInterviewFeedbackBinding extends ViewDataBinding {

    @Bindable
    public InterviewFeedbackVm mViewModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final CardView summaryCard;
    public final LinearLayoutCompat ratingContainer;
    public final AppCompatImageView ratingIcon;
    public final RecyclerView questionList;
    public final EllaViaInputTextField2 remarksInput;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final AppCompatTextView labelOne;
    public final VeilRecyclerFrameView veilFrame;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TabLayout tabs;
    public final ConstraintLayout tabContainer;
    public final EllaViaButton submitButton;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelNine;

    /**
     * Several views passed here are not stored, so this binding offers no field for them. These
     * are cardView, clTopLevel, llRecommended, clSummary, tvComment, clQuestionnaire, tvSummary,
     * tvRecommended, tvQuestionnaire and tvDetails. Arguments are matched by position, so their
     * order must match the caller's.
     */
    public FragmentInterviewFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
            CardView summaryCard, LinearLayoutCompat ratingContainer, CardView cardView,
            ConstraintLayout clTopLevel, AppCompatImageView ratingIcon, RecyclerView questionList,
            LinearLayoutCompat llRecommended, ConstraintLayout clSummary,
            EllaViaInputTextField2 remarksInput, ConstraintLayout headerLayout,
            ConstraintLayout footerLayout, ConstraintLayout contentLayout, AppCompatTextView tvComment,
            AppCompatImageView iconOne, ConstraintLayout clQuestionnaire,
            AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
            AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatTextView labelOne,
            AppCompatTextView tvSummary, AppCompatTextView tvRecommended,
            VeilRecyclerFrameView veilFrame, AppCompatTextView labelTwo,
            AppCompatTextView labelThree, ConstraintLayout bottomLayout, RecyclerView firstList,
            RecyclerView secondList, TabLayout tabs, ConstraintLayout tabContainer,
            AppCompatTextView tvQuestionnaire, EllaViaButton submitButton,
            AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix,
            AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView tvDetails,
            AppCompatTextView labelNine) {
        // _localFieldCount tells the base class how many observable slots the implementation will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryCard = summaryCard;
        this.ratingContainer = ratingContainer;
        this.ratingIcon = ratingIcon;
        this.questionList = questionList;
        this.remarksInput = remarksInput;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.labelOne = labelOne;
        this.veilFrame = veilFrame;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabs = tabs;
        this.tabContainer = tabContainer;
        this.submitButton = submitButton;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    /**
     * Implementations must store the view model and request a rebind so the views pick up its
     * values.
     */
    public abstract void setViewModel(InterviewFeedbackVm viewModel);
}
