/*
 * Holds typed references to the performance-review screen's views and its bound
 * PerformanceReviewVm. A subclass passes all views to the one constructor by position, and the
 * constructor copies them into named fields. One view often gets two or three names, so code
 * written against either set of names reaches the same widget. The view model lives in
 * mPerformanceReviewVm; the getter returns it as stored, and assigning it is left to the subclass
 * through the abstract setter.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.performancereview.PerformanceReviewVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentPerformanceReviewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final RecyclerView listFour;

  @NonNull
  public final AppCompatTextView listOne;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listTwo;

  /**
   * Not final and null until assigned; the getter reads it with no check.
   */
  @Bindable
  public PerformanceReviewVm mPerformanceReviewVm;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final VeilRecyclerFrameView secondVeilFrame;

  @NonNull
  public final AppCompatTextView tvEmployeeCount;

  @NonNull
  public final AppCompatTextView tvPractise;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tvTeamRatingAverage;

  @NonNull
  public final VeilRecyclerFrameView veilFrame;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView noteText;

  // the views under the names the BindingImpl reads, by slot
  @NonNull
  public final RecyclerView competencyList;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final ConstraintLayout kraLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final VeilRecyclerFrameView reviewVeilFrame;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView lastReviewText;

  // The screen's names for views the fields above also hold (the Impl's slots 24, 23, 2, 31, 28, 22)
  @NonNull
  public final VeilRecyclerFrameView details;

  @NonNull
  public final VeilRecyclerFrameView veilReviewItem;

  @NonNull
  public final AppCompatTextView tvViewLastPerformance;

  @NonNull
  public final AppCompatTextView viewDetail;

  @NonNull
  public final AppCompatTextView viewScale;

  @NonNull
  public final AppCompatTextView tvSkipToLastReview;

  public FragmentPerformanceReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, ConstraintLayout clBottomLayout,
      ConstraintLayout clEmployeeMap, ConstraintLayout clManagerMap, ConstraintLayout clPerformanceMap,
      ConstraintLayout clAdvanceBottom, AppCompatTextView tvFooter, VeilRecyclerFrameView veilFrame,
      Group groupDescription, Group progressBarContent, CardView cardEmpTerm, AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle, AppCompatTextView tvLabel, ConstraintLayout clContent,
      RecyclerView rvEmployee, RecyclerView rvManager, RecyclerView rvPerformancePoint,
      RecyclerView rvPerformanceChart, AppCompatSeekBar progressBar, AppCompatTextView tvMaxScore,
      CardView cardMgrTerm, AppCompatTextView tvResultRating, AppCompatTextView tvError,
      AppCompatTextView tvEmployeeView, AppCompatTextView tvHint, AppCompatTextView tvManagerDesc,
      AppCompatTextView tvOptional, AppCompatTextView tvCounter, AppCompatTextView tvErrorMessage,
      VeilRecyclerFrameView veilFrameTwo, AppCompatTextView tvEmployeeRating,
      AppCompatTextView tvResultEmpTerm, AppCompatTextView tvNote) {
    // The base constructor runs first, as Java requires, taking the component, the root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = clToolbar;
    this.bottomLayout = clBottomLayout;
    this.middleLayout = clAdvanceBottom;
    this.veilFrame = veilFrame;
    // The two Group views are stored as groupOne and groupTwo; these are the only Group-typed
    // fields.
    this.groupOne = groupDescription;
    this.groupTwo = progressBarContent;
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
    this.contentLayout = clContent;
    // The lists map in order: employee to competencyList, manager to listTwo (feedbackList),
    // performance point to listThree and performance chart to listFour; listOne is the KRA's name.
    this.listOne = tvManagerDesc;
    // rvManager is stored twice, as feedbackList and listTwo, so its adapter may be set through
    // either name.
    this.competencyList = rvEmployee;
    this.feedbackList = rvManager;
    this.listTwo = rvManager;
    this.listThree = rvPerformancePoint;
    this.listFour = rvPerformanceChart;
    this.progressSeekBar = progressBar;
    // tvMaxScore lands in tvTeamRatingAverage here and in scoreText below; both fields reach one
    // view.
    this.tvTeamRatingAverage = tvMaxScore;
    this.valueText = tvResultRating;
    this.errorText = tvError;
    this.hintText = tvHint;
    this.tvManager = tvManagerDesc;
    this.tvPractise = tvOptional;
    this.footerText = tvErrorMessage;
    this.secondVeilFrame = veilFrameTwo;
    this.tvEmployeeCount = tvEmployeeRating;
    this.descriptionText = tvResultEmpTerm;
    this.noteText = tvNote;
    // The layout aliases reuse views stored above: kraLayout is contentLayout's clContent,
    // feedbackLayout is bottomLayout's clBottomLayout, and ratingLayout is middleLayout's
    // clAdvanceBottom.
    this.kraLayout = clContent;
    this.feedbackLayout = clBottomLayout;
    this.ratingLayout = clAdvanceBottom;
    // veilFrameTwo ends up in three fields, secondVeilFrame, reviewVeilFrame and veilReviewItem,
    // while the first veilFrame is also reachable as details.
    this.reviewVeilFrame = veilFrameTwo;
    // The text aliases pair up the same way: scoreText with tvTeamRatingAverage, labelText with
    // hintText, and progressText with errorText.
    this.scoreText = tvMaxScore;
    this.labelText = tvHint;
    this.progressText = tvError;
    // tvOptional and tvErrorMessage each end up under three names: tvOptional as tvPractise,
    // nextButton and tvSkipToLastReview, and tvErrorMessage as footerText, lastReviewText and
    // tvViewLastPerformance. A visibility change made through one name shows through the others.
    this.nextButton = tvOptional;
    this.lastReviewText = tvErrorMessage;
    this.details = veilFrame;
    this.veilReviewItem = veilFrameTwo;
    this.tvViewLastPerformance = tvErrorMessage;
    // viewDetail shares tvEmployeeRating with tvEmployeeCount, and viewScale shares
    // tvResultEmpTerm with descriptionText.
    this.viewDetail = tvEmployeeRating;
    this.viewScale = tvResultEmpTerm;
    this.tvSkipToLastReview = tvOptional;
  }

  /**
   * Abstract so callers can bind through the base type while the subclass decides how the value is
   * stored.
   */
  public abstract void setPerformanceReviewVm(@Nullable PerformanceReviewVm performanceReviewVm);
  public PerformanceReviewVm getPerformanceReviewVm() { return mPerformanceReviewVm; }
}
