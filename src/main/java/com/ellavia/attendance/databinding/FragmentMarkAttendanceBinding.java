/*
 * Abstract data binding for the mark-attendance screen. A generated subclass hands the constructor
 * the layout's views, and an included invalid-location layout arrives as its own nested binding.
 * The constructor stores part of those views as final fields. Five further fields, for the terms
 * and consent checks, the swipe seek bar, the info icon and a progress bar, are neither final nor
 * filled by the constructor. The screen's view model lives in the bindable mVm field and is
 * applied through the abstract setVm, which gives every subclass one entry point for binding it.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.attendance.MarkAttendanceVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentMarkAttendanceBinding extends ViewDataBinding {
  @Bindable
  public MarkAttendanceVm mVm;

  public final ConstraintLayout cameraLayout;

  /**
   * This is the list's veil frame from the androidveil library, separate from the shimmerLayout
   * progress bar below.
   */
  public final VeilRecyclerFrameView shimmerList;

  /**
   * The included invalid-location layout comes as its own binding object, so its views are reached
   * through this field rather than directly.
   */
  public final ViewInvalidLocationBinding invalidLocationView;

  public final ConstraintLayout locationLayout;

  public final EllaViaInputTextField2 remarksField;

  public final ConstraintLayout remarksLayout;

  public final MaterialCardView cardView28;

  public final MaterialCardView warningCard;

  public final AppCompatCheckBox checkbox2;

  public final AppCompatImageView remaksCancel;

  public final AppCompatTextView durationTitle;

  public final ConstraintLayout statusLayout;

  public final AppCompatImageView locationIcon;

  public final AppCompatCheckBox terms;

  public final AppCompatImageView imageView11;

  public final AppCompatTextView errorText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView historyText;

  public final AppCompatTextView remarksLabel;

  public final AppCompatImageView failedIcon;

  public final AppCompatTextView hintText;

  public final AppCompatImageView imageView6;

  public final AppCompatTextView punchInTitle;

  public final AppCompatTextView dateText;

  public final AppCompatImageView punchOutIcon;

  public final AppCompatImageView punchInIcon;

  public final AppCompatTextView title;

  public final ConstraintLayout historyLayout;

  public final AppCompatTextView durationText;

  public final EllaViaButton markButton;

  public final MaterialCardView summaryCard;

  // the views the screen's observers and listeners bind: the trip's start and end checks (terms and
  // checkbox2), the swipe, the location's info icon and the loading shimmer
  public AppCompatCheckBox termsCheck;

  /**
   * termsCheck, this field and the three after it are mutable and receive no value from the
   * constructor, so any code that reads them before they are assigned gets null.
   */
  public AppCompatCheckBox consentCheck;

  public com.ellavia.attendance.SwipeSeekBar swipeSeekBar;

  public AppCompatImageView infoIcon;

  public androidx.core.widget.ContentLoadingProgressBar shimmerLayout;

  public final AppCompatTextView textView57;

  public final AppCompatTextView punchOutTitle;

  public final AppCompatTextView timeText;

  public final AppCompatTextView subtitle;

  /**
   * Receives fifty-two views in the subclass's slot order and keeps thirty-five. The other
   * seventeen, such as the camera title and warning texts, the dividers, shiftText and
   * summaryLayout, are not stored. Many parameters share a type, so swapping two of them still
   * compiles but binds the wrong view.
   */
  public FragmentMarkAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addImage, AppCompatTextView durationTitle,
      AppCompatTextView addImages, AppCompatTextView errorText,
      AppCompatImageView remaksCancel, AppCompatImageView locationIcon,
      AppCompatImageView imageView11, EllaViaButton markButton,
      EllaViaInputTextField2 remarksField, AppCompatTextView cameraError,
      AppCompatTextView locationText, AppCompatTextView cameraTitle,
      AppCompatTextView cameraWarning, MaterialCardView historyCard,
      VeilRecyclerFrameView shimmerList, View divider, View durationLoad,
      AppCompatCheckBox checkbox2, ConstraintLayout cameraLayout,
      ConstraintLayout locationLayout, AppCompatImageView failedIcon,
      ConstraintLayout cameraView, AppCompatTextView locationTitle,
      AppCompatTextView remarksTitle, AppCompatTextView historyText,
      AppCompatTextView remarksWarning, AppCompatTextView remarksLabel,
      AppCompatImageView refreshIcon, ViewInvalidLocationBinding invalidLocationView,
      ConstraintLayout remarksLayout, AppCompatImageView imageView6,
      AppCompatImageView warningIcon, AppCompatTextView hintText,
      ConstraintLayout statusLayout, AppCompatTextView punchInTitle,
      MaterialCardView cardView28, AppCompatTextView dateText,
      ConstraintLayout summaryLayout, ConstraintLayout historyLayout,
      AppCompatTextView title, AppCompatImageView punchInIcon,
      AppCompatImageView punchOutIcon, MaterialCardView warningCard,
      AppCompatCheckBox terms, AppCompatTextView shiftText,
      AppCompatTextView durationText, AppCompatTextView successText,
      AppCompatTextView textView57, AppCompatTextView punchOutTitle,
      AppCompatTextView timeText, AppCompatTextView subtitle,
      MaterialCardView summaryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.shimmerList = shimmerList;
    this.invalidLocationView = invalidLocationView;
    this.locationLayout = locationLayout;
    this.remarksField = remarksField;
    this.remarksLayout = remarksLayout;
    this.cardView28 = cardView28;
    this.warningCard = warningCard;
    this.checkbox2 = checkbox2;
    this.remaksCancel = remaksCancel;
    this.durationTitle = durationTitle;
    this.statusLayout = statusLayout;
    this.locationIcon = locationIcon;
    this.terms = terms;
    this.imageView11 = imageView11;
    this.errorText = errorText;
    this.locationText = locationText;
    this.historyText = historyText;
    this.remarksLabel = remarksLabel;
    this.failedIcon = failedIcon;
    this.hintText = hintText;
    this.imageView6 = imageView6;
    this.punchInTitle = punchInTitle;
    this.dateText = dateText;
    this.punchOutIcon = punchOutIcon;
    this.punchInIcon = punchInIcon;
    this.title = title;
    this.historyLayout = historyLayout;
    this.durationText = durationText;
    this.markButton = markButton;
    this.summaryCard = summaryCard;
    this.textView57 = textView57;
    this.punchOutTitle = punchOutTitle;
    this.timeText = timeText;
    this.subtitle = subtitle;
  }

  /**
   * Has no body here; each subclass decides how the view model reaches mVm and the views.
   */
  public abstract void setVm(MarkAttendanceVm vm);
}
