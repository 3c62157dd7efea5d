/*
 * Holds final references to the request-leave form's views and the bindable RequestLeaveVm, filled
 * once by an implementing subclass through one long positional constructor. Most fields take the
 * argument of the same name, but two take differently named arguments and several arguments are
 * dropped. The field list and the parameter list therefore do not line up one to one. The header
 * field is the binding of an included layout, so the header's own views are reached through it.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.leave.RequestLeaveVm;

public abstract class FragmentRequestLeaveBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaRadioGroup leaveTypeGroup;

  @NonNull
  public final AppCompatTextView startDateLabel;

  @NonNull
  public final AppCompatTextView endDateLabel;

  @NonNull
  public final EllaViaCalendarView calendarView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final EllaViaInputTextField2 reasonInput;

  @NonNull
  public final AppCompatTextView startDateValue;

  @NonNull
  public final AppCompatTextView endDateValue;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView reasonLabel;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * A nested RequestHeaderBinding rather than a view. It is taken from the headerBinding argument.
   */
  @NonNull
  public final RequestHeaderBinding header;

  @NonNull
  public final AppCompatTextView dayCountLabel;

  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final EllaViaButton cancelButton;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView pendingRequests;

  @NonNull
  public final ConstraintLayout compOffView;

  @NonNull
  public final EllaViaRadioGroup dayTypeGroup;

  @NonNull
  public final AppCompatTextView halfDayLabel;

  @NonNull
  public final AppCompatTextView fullDayLabel;

  @NonNull
  public final EllaViaButton applyButton;

  @NonNull
  public final AppCompatTextView leaveBalanceValue;

  @NonNull
  public final AppCompatTextView holidayLabel;

  @NonNull
  public final AppCompatTextView fromLabel;

  @NonNull
  public final AppCompatTextView toLabel;

  @NonNull
  public final AppCompatTextView noteLabel;

  @Bindable
  public RequestLeaveVm mViewModel;

  /**
   * Arguments are matched by position and many share a type, so a swapped pair still compiles but
   * binds the wrong view. dividerEnd, dividerStart, cSalutation, the three Guidelines,
   * footerHintLabel, topDivider, compactFormContainer and editReasonCard are
   * accepted but kept in no field.
   */
  public FragmentRequestLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaRadioGroup leaveTypeGroup, AppCompatTextView startDateLabel,
      AppCompatTextView endDateLabel, EllaViaCalendarView calendarView, MaterialCardView cardContainer,
      ConstraintLayout formContainer, EllaViaInputTextField2 reasonInput,
      AppCompatTextView startDateValue, AppCompatTextView endDateValue,
      AppCompatTextView durationValue, AppCompatTextView durationLabel,
      AppCompatTextView reasonLabel, ConstraintLayout contentContainer, View dividerEnd,
      ConstraintLayout footerContainer, AppCompatTextView titleLabel, View dividerStart,
      ConstraintLayout cSalutation, Guideline centerVert, Guideline glRecAnnounce,
      Guideline glRight, RequestHeaderBinding headerBinding, AppCompatTextView dayCountLabel,
      EllaViaButton submitButton, EllaViaButton cancelButton, ConstraintLayout contentContainer1,
      AppCompatImageView infoIcon, View dividerTop, View dividerBottom,
      AppCompatTextView footerHintLabel, AppCompatTextView balanceLabel,
      EllaViaRadioGroup dayTypeGroup, AppCompatTextView halfDayLabel, AppCompatTextView fullDayLabel,
      EllaViaButton applyButton, AppCompatTextView leaveBalanceValue, AppCompatTextView holidayLabel,
      View topDivider, ConstraintLayout compactFormContainer, MaterialCardView editReasonCard,
      AppCompatTextView fromLabel, AppCompatTextView toLabel,
      AppCompatTextView noteLabel) {
    // The base constructor runs first with the component, root and observed-field count. Each
    // final field must then be assigned exactly once, so a new field needs its own constructor
    // argument wired here.
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveTypeGroup = leaveTypeGroup;
    this.startDateLabel = startDateLabel;
    this.endDateLabel = endDateLabel;
    this.calendarView = calendarView;
    this.cardContainer = cardContainer;
    this.formContainer = formContainer;
    this.reasonInput = reasonInput;
    this.startDateValue = startDateValue;
    this.endDateValue = endDateValue;
    this.durationValue = durationValue;
    this.durationLabel = durationLabel;
    this.reasonLabel = reasonLabel;
    // contentContainer is the one exposed; contentContainer1 (the view of id info) is kept as compOffView.
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.titleLabel = titleLabel;
    this.header = headerBinding;
    this.dayCountLabel = dayCountLabel;
    // submitButton, cancelButton and applyButton are all EllaViaButton arguments. Only their order
    // in the parameter list tells them apart.
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.infoIcon = infoIcon;
    // dividerTop and dividerBottom are plain Views, as are the dropped dividerEnd, dividerStart
    // and topDivider, so five View arguments are mixed among the others.
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    // The views of the ids pendingRequests and info, under the names the fragment reads.
    this.pendingRequests = balanceLabel;
    this.compOffView = contentContainer1;
    // dayTypeGroup and leaveTypeGroup are both EllaViaRadioGroup arguments, far apart in the list,
    // so moving either one still compiles.
    this.dayTypeGroup = dayTypeGroup;
    this.halfDayLabel = halfDayLabel;
    this.fullDayLabel = fullDayLabel;
    this.applyButton = applyButton;
    this.leaveBalanceValue = leaveBalanceValue;
    this.holidayLabel = holidayLabel;
    // fromLabel, toLabel and noteLabel come last, after the dropped topDivider,
    // compactFormContainer and editReasonCard. Inserting an argument before them shifts all three.
    this.fromLabel = fromLabel;
    this.toLabel = toLabel;
    this.noteLabel = noteLabel;
  }
}
