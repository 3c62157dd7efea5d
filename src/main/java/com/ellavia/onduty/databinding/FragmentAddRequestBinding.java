package com.ellavia.onduty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.onduty.AddRequestVm;

/**
 * Typed view holder for the add-request fragment layout, with the view model exposed as
 * mViewModel. Every view is final and set once in the constructor, so an instance stays tied to
 * the one view tree it was built from.
 */
public abstract class FragmentAddRequestBinding extends ViewDataBinding {
  public final AppCompatTextView actionView;

  public final EllaViaCalendarView calendarView;

  public final MaterialCardView cardView;

  public final AppCompatTextView countView;

  public final EllaViaButton cancelButton;

  public final AppCompatTextView dateView;

  public final View dividerTop;

  public final View dividerBottom;

  public final AppCompatTextView durationView;

  public final AppCompatTextView footerView;

  public final AppCompatTextView fromView;

  public final AppCompatTextView hintView;

  public final AppCompatImageView iconView;

  public final EllaViaInputTextField2 inputField;

  public final AppCompatTextView labelView;

  public final ConstraintLayout layoutDuration;

  public final ConstraintLayout layoutStart;

  public final ConstraintLayout layoutEnd;

  public final ConstraintLayout layoutReason;

  public final ConstraintLayout layoutAttachments;

  public final ConstraintLayout layoutType;

  public final ConstraintLayout layoutSummary;

  public final ConstraintLayout layoutHeader;

  public final AppCompatTextView noteView;

  public final AppCompatTextView reasonView;

  public final RecyclerView recyclerView;

  public final EllaViaRadioGroup radioGroup;

  public final EllaViaButton submitButton;

  public final AppCompatTextView statusView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView toView;

  public final AppCompatTextView valueView;

  public final AppCompatImageView imageView;

  @Bindable
  public AddRequestVm mViewModel;

  /**
   * Arguments are matched by position, not by name, so callers must pass views in exactly this
   * order. Swapping two views of the same type, such as two text views or two constraint layouts,
   * still compiles but wires the wrong view.
   */
  public FragmentAddRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatImageView imageView,
      EllaViaCalendarView calendarView, ConstraintLayout layoutDuration,
      ConstraintLayout layoutContainer, ConstraintLayout layoutEnd, ConstraintLayout layoutReason,
      ConstraintLayout layoutAttachments, ConstraintLayout layoutType,
      ConstraintLayout layoutSummary, ConstraintLayout layoutStart,
      EllaViaInputTextField2 inputField, AppCompatTextView labelView,
      ConstraintLayout layoutHeader, View separatorTop, View separatorBottom,
      ConstraintLayout layoutExtra, Guideline guidelineStart, Guideline guidelineEnd,
      ConstraintLayout layoutFooter, AppCompatTextView dateView, AppCompatTextView fromView,
      AppCompatTextView toView, AppCompatTextView durationView, AppCompatTextView reasonView,
      AppCompatTextView countView, EllaViaButton submitButton, EllaViaRadioGroup radioGroup,
      AppCompatImageView iconExtra, View dividerTop, View dividerBottom,
      AppCompatTextView statusView, MaterialCardView cardView, AppCompatTextView hintView,
      AppCompatTextView valueView, EllaViaButton cancelButton, AppCompatTextView noteView,
      AppCompatTextView noteExtra, MaterialCardView cardExtra, AppCompatTextView titleView,
      AppCompatTextView footerView, AppCompatTextView actionView,
      AppCompatImageView iconView) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks. super
    // sizes its listener slots from it before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.calendarView = calendarView;
    this.layoutDuration = layoutDuration;
    this.layoutEnd = layoutEnd;
    this.layoutReason = layoutReason;
    this.layoutAttachments = layoutAttachments;
    this.layoutType = layoutType;
    this.layoutSummary = layoutSummary;
    this.layoutStart = layoutStart;
    this.inputField = inputField;
    this.labelView = labelView;
    this.layoutHeader = layoutHeader;
    this.dateView = dateView;
    this.fromView = fromView;
    this.toView = toView;
    this.durationView = durationView;
    this.reasonView = reasonView;
    this.countView = countView;
    this.submitButton = submitButton;
    this.radioGroup = radioGroup;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.statusView = statusView;
    this.cardView = cardView;
    this.hintView = hintView;
    this.valueView = valueView;
    this.cancelButton = cancelButton;
    this.noteView = noteView;
    this.titleView = titleView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.iconView = iconView;
  }
}
