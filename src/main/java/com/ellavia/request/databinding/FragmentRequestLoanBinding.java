package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.loan.RequestLoanVm;

/**
 * Abstract base for the loan request form. It keeps selected views as fields and holds the bound
 * RequestLoanVm.
 */
public abstract class FragmentRequestLoanBinding extends ViewDataBinding {

  /**
   * The bound view model. It is null until one is set.
   */
  @Bindable
  public RequestLoanVm mVm;

  public final EllaViaButton submitButton;

  public final ConstraintLayout buttonContainer;

  public final MaterialCardView cardView;

  public final ConstraintLayout formLayout;

  public final EllaViaInputTextField2 amountField;

  public final AppCompatTextView amountText;

  public final AppCompatTextView balanceText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView errorText;

  /**
   * The included header is exposed as its own binding, not as a plain view.
   */
  public final RequestHeaderBinding headerBinding;

  public final AppCompatTextView hintText;

  public final AppCompatTextView labelText;

  public final EllaViaInputTextField2 durationField;

  public final AppCompatTextView noteText;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView remarksText;

  public final EllaViaInputTextField2 reasonField;

  public final AppCompatTextView statusText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView valueText;

  /**
   * Arguments come in the subclass's view slot order. amountCaption, amountDivider, detailText,
   * detailValueText, summaryLayout, the two columns, bottomDivider and the summary texts are
   * accepted but not kept as fields, so exposing one needs both a field and an assignment below.
   */
  public FragmentRequestLoanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton submitButton, ConstraintLayout buttonContainer,
      MaterialCardView cardView, ConstraintLayout formLayout, EllaViaInputTextField2 amountField,
      AppCompatTextView amountText, AppCompatTextView amountCaption, View amountDivider,
      AppCompatTextView balanceText, AppCompatTextView dateText, AppCompatTextView errorText,
      RequestHeaderBinding headerBinding, AppCompatTextView hintText, AppCompatTextView labelText,
      EllaViaInputTextField2 durationField, AppCompatTextView noteText, ConstraintLayout footerLayout,
      AppCompatTextView remarksText, EllaViaInputTextField2 reasonField, AppCompatTextView detailText,
      AppCompatTextView detailValueText, AppCompatTextView statusText,
      AppCompatTextView subtitleText, AppCompatTextView titleText, ConstraintLayout summaryLayout,
      LinearLayoutCompat startColumn, LinearLayoutCompat endColumn, View bottomDivider,
      AppCompatTextView summaryTitleText, AppCompatTextView summaryValueText,
      AppCompatTextView summaryHintText, AppCompatTextView summaryNoteText,
      AppCompatTextView totalText, AppCompatTextView typeText, AppCompatTextView valueText) {
    // _localFieldCount sizes the observer slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.buttonContainer = buttonContainer;
    this.cardView = cardView;
    this.formLayout = formLayout;
    this.amountField = amountField;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.errorText = errorText;
    this.headerBinding = headerBinding;
    this.hintText = hintText;
    this.labelText = labelText;
    this.durationField = durationField;
    this.noteText = noteText;
    this.footerLayout = footerLayout;
    this.remarksText = remarksText;
    this.reasonField = reasonField;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.typeText = typeText;
    this.valueText = valueText;
  }
}
