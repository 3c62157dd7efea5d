/*
 * Holds typed references to every view of the final-review dialog that a subclass passes in, plus
 * the bound FinalReviewVm. The subclass supplies the views by position to the single constructor,
 * which stores each one in a named field. Several views are stored under two names, so code using
 * either name reaches the same widget. The view model sits in mFinalReviewVm: the getter returns
 * it as stored, and assigning it is left to the subclass through the abstract setter.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.performancereview.finalreview.FinalReviewVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentFinalReviewDialogBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaButton cancelButton;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final EllaViaRadioGroup ratingGroupFour;

  @NonNull
  public final EllaViaRadioGroup ratingGroupOne;

  @NonNull
  public final EllaViaRadioGroup ratingGroupThree;

  @NonNull
  public final EllaViaRadioGroup ratingGroupTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final EllaViaInputTextField2 inputFour;

  @NonNull
  public final EllaViaInputTextField2 inputOne;

  @NonNull
  public final EllaViaInputTextField2 inputThree;

  @NonNull
  public final EllaViaInputTextField2 inputTwo;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  /**
   * Public and not final, so it can be written directly as well as through the setter; it stays
   * null until something assigns it.
   */
  @Bindable
  public FinalReviewVm mFinalReviewVm;

  @NonNull
  public final View reviewRatingDivider;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final VeilRecyclerFrameView veilFrame;

  // The dialog's names for views the fields above hold, and the document card (the Impl's slot 19)
  public final VeilRecyclerFrameView dataLoadingLayout;

  public final AppCompatTextView tvSelectDesignationValue;

  public final MaterialCardView documentLy;

  public final AppCompatTextView viewOthersView;

  public final EllaViaButton submitBtn;

  public final EllaViaButton previousBtn;

  /**
   * Views arrive by position. Several neighbours share a type, such as the four EllaViaRadioGroup
   * and four EllaViaInputTextField2 slots, so swapping two arguments would attach fields to the
   * wrong views with no type error.
   */
  public FragmentFinalReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, VeilRecyclerFrameView veilFrame, ConstraintLayout clTop,
      ConstraintLayout clContent, EllaViaButton ibDone, EllaViaRadioGroup rgFourth,
      EllaViaRadioGroup rgFirst, EllaViaRadioGroup rgThird, EllaViaRadioGroup rgSecond,
      AppCompatTextView tvTitle, RecyclerView rvFirst, RecyclerView rvSecond,
      EllaViaButton ibCancel, AppCompatTextView tvLabel,
      EllaViaInputTextField2 ifFourth, EllaViaInputTextField2 ifFirst,
      EllaViaInputTextField2 ifThird, EllaViaInputTextField2 ifSecond, MaterialCardView materialCard4,
      AppCompatTextView tvValue, AppCompatTextView tvHint, AppCompatTextView tvDesc,
      AppCompatTextView tvCounter, View viewDivider,
      AppCompatTextView tvFooter, AppCompatImageView ivEdit, AppCompatTextView tvError) {
    // ViewDataBinding must be constructed first, as Java requires, and receives the binding
    // component, root view and count of observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.veilFrame = veilFrame;
    this.topLayout = clTop;
    this.contentLayout = clContent;
    // Parameter and field names differ throughout, for example ibDone becomes submitButton and
    // rgFirst becomes ratingGroupOne, so trace a view by its argument position rather than by its
    // name.
    this.submitButton = ibDone;
    this.ratingGroupFour = rgFourth;
    this.ratingGroupOne = rgFirst;
    this.ratingGroupThree = rgThird;
    this.ratingGroupTwo = rgSecond;
    this.titleText = tvTitle;
    this.listOne = rvFirst;
    this.listTwo = rvSecond;
    this.cancelButton = ibCancel;
    this.labelText = tvLabel;
    this.inputFour = ifFourth;
    this.inputOne = ifFirst;
    this.inputThree = ifThird;
    this.inputTwo = ifSecond;
    this.valueText = tvValue;
    this.hintText = tvHint;
    this.descriptionText = tvDesc;
    this.counterText = tvCounter;
    this.reviewRatingDivider = viewDivider;
    this.footerText = tvFooter;
    this.errorText = tvError;
    // Each alias below takes an argument already stored above: dataLoadingLayout matches
    // veilFrame, tvSelectDesignationValue matches valueText, viewOthersView matches labelText,
    // submitBtn matches submitButton and previousBtn matches cancelButton; documentLy alone holds
    // a view, materialCard4, that no other field names.
    this.dataLoadingLayout = veilFrame;
    this.tvSelectDesignationValue = tvValue;
    this.documentLy = materialCard4;
    this.viewOthersView = tvLabel;
    this.submitBtn = ibDone;
    this.previousBtn = ibCancel;
  }

  /**
   * Declared here so callers can set the view model through the base type; the concrete subclass
   * provides the body.
   */
  public abstract void setFinalReviewVm(@Nullable FinalReviewVm finalReviewVm);
  /**
   * Returns the field with no null check or rebind, so the result may be null.
   */
  public FinalReviewVm getFinalReviewVm() { return mFinalReviewVm; }
}
