/*
 * Holds the views of a goal-creation screen: input fields for description, target and comment with
 * their hint texts; lists of goals, competencies and feedback templates; a month tab bar; and a
 * veil frame. It also holds the CreateGoalVm they are bound to. The constructor receives views
 * that have already been looked up and stores several of them twice, under a view-style name and
 * under the screen's name, so both names always refer to the same view. How a new view model
 * reaches the views is left to the subclass through setViewModel.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.CreateGoalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentCreateGoalBinding extends ViewDataBinding {
  public final ConstraintLayout top2;

  public final EllaViaInputTextField2 taskDescription;

  public final AppCompatTextView viewTaskCommentHint;

  public final RecyclerView viewGoals;

  /**
   * A VeilRecyclerFrameView from the androidveil library. The same object is also reachable as
   * details.
   */
  public final VeilRecyclerFrameView veilLayout;

  public final RecyclerView viewCompetencyList;

  public final EllaViaInputTextField2 taskTarget;

  public final TabLayout viewMonthTabs;

  public final RecyclerView viewFeedbackTemplateList;

  public final AppCompatTextView tvNote;

  public final EllaViaInputTextField2 taskComment;

  public final AppCompatTextView tvPeriod;

  public final AppCompatTextView viewTaskTargetHint;

  public final AppCompatTextView viewTaskDescriptionHint;

  /**
   * Same object as clFeedbackOptions, so a change made through either name, such as visibility,
   * shows on this one layout.
   */
  public final ConstraintLayout rootLayout;

  // The screen's names for views the fields above also hold (the Impl's slots 20, 7, 10, 16, 5, 27)
  public final VeilRecyclerFrameView details;

  /**
   * goalList, competencyList, templateList and tabLayout hold the same references as viewGoals,
   * viewCompetencyList, viewFeedbackTemplateList and viewMonthTabs. Adapters or tab listeners set
   * on either name act on one view.
   */
  public final RecyclerView goalList;

  public final RecyclerView competencyList;

  public final RecyclerView templateList;

  public final TabLayout tabLayout;

  public final ConstraintLayout clFeedbackOptions;

  @Bindable
  public CreateGoalVm mViewModel;

  public FragmentCreateGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout toolbarLayout, ConstraintLayout rootLayout,
                                   EllaViaInputTextField2 taskComment, EllaViaInputTextField2 taskDescription,
                                   EllaViaInputTextField2 taskTarget, AppCompatTextView subtitleHint,
                                   VeilRecyclerFrameView veilLayout, View divider,
                                   AppCompatImageView backImage, AppCompatTextView tvNote,
                                   ConstraintLayout top2, AppCompatTextView tvPeriod,
                                   AppCompatTextView footerText, RecyclerView viewCompetencyList,
                                   RecyclerView viewFeedbackTemplateList, RecyclerView viewGoals, TabLayout viewMonthTabs,
                                   ConstraintLayout buttonsLayout, MaterialCardView cardView,
                                   AppCompatTextView viewTaskCommentHint, AppCompatTextView viewTaskDescriptionHint,
                                   AppCompatTextView viewTaskTargetHint) {
    // _localFieldCount tells ViewDataBinding how many observed values the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.top2 = top2;
    this.taskDescription = taskDescription;
    this.viewTaskCommentHint = viewTaskCommentHint;
    this.viewGoals = viewGoals;
    this.veilLayout = veilLayout;
    this.viewCompetencyList = viewCompetencyList;
    this.taskTarget = taskTarget;
    this.viewMonthTabs = viewMonthTabs;
    this.viewFeedbackTemplateList = viewFeedbackTemplateList;
    this.tvNote = tvNote;
    this.taskComment = taskComment;
    this.tvPeriod = tvPeriod;
    this.viewTaskTargetHint = viewTaskTargetHint;
    this.viewTaskDescriptionHint = viewTaskDescriptionHint;
    this.rootLayout = rootLayout;
    this.details = veilLayout;
    this.goalList = viewGoals;
    this.competencyList = viewCompetencyList;
    this.templateList = viewFeedbackTemplateList;
    this.tabLayout = viewMonthTabs;
    // clFeedbackOptions is the rootLayout view itself, not a child of it.
    this.clFeedbackOptions = rootLayout;
  }

  /**
   * Abstract: each concrete binding decides which views a new CreateGoalVm refreshes.
   */
  public abstract void setViewModel(CreateGoalVm viewModel);
}
