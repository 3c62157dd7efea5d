/*
 * Holds typed references to the views of a loan request layout, including amount, EMI count and
 * comment input fields and an included request header binding, together with the bindable loan
 * view model. Being abstract, it is instantiated only through a subclass, which passes the views
 * into the constructor.
 */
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

public abstract class FragmentRequestLoanBinding extends ViewDataBinding {

  @Bindable
  public RequestLoanVm mVm;

  public final EllaViaButton submitButton;

  public final ConstraintLayout workflowLayout;

  public final MaterialCardView ongoingLoansCard;

  public final ConstraintLayout formLayout;

  public final EllaViaInputTextField2 commentsField;

  public final AppCompatTextView requiredDateText;

  public final AppCompatTextView eligibilityText;

  public final AppCompatTextView loanTypeValueText;

  public final AppCompatTextView noWorkflowText;

  /**
   * This is the binding of the included header layout rather than a view; the header's own views
   * are reached through it.
   */
  public final RequestHeaderBinding headerBinding;

  public final AppCompatTextView loanTypeText;

  public final AppCompatTextView uploadFileText;

  public final EllaViaInputTextField2 loanAmountField;

  public final AppCompatTextView formattedDateText;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView loanLimitValueText;

  public final EllaViaInputTextField2 emiCountField;

  public final AppCompatTextView totalAmountText;

  public final AppCompatTextView interestRateText;

  public final AppCompatTextView ongoingLoansText;

  public final AppCompatTextView interestRateLabel;

  public final AppCompatTextView selectedLoanTypeText;

  public final AppCompatTextView uploadLabel;

  /**
   * Arguments are matched by position only, and many neighbours share the type AppCompatTextView
   * or ConstraintLayout. A caller that swaps two of them still compiles and silently binds the
   * wrong view, for example passing loanTypeText where loanTypeValueText is expected.
   */
  public FragmentRequestLoanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton submitButton, ConstraintLayout workflowLayout,
      MaterialCardView ongoingLoansCard, ConstraintLayout formLayout, EllaViaInputTextField2 commentsField,
      AppCompatTextView requiredDateText, AppCompatTextView amountCaption, View amountDivider,
      AppCompatTextView eligibilityText, AppCompatTextView loanTypeValueText, AppCompatTextView noWorkflowText,
      RequestHeaderBinding headerBinding, AppCompatTextView loanTypeText, AppCompatTextView uploadFileText,
      EllaViaInputTextField2 loanAmountField, AppCompatTextView formattedDateText, ConstraintLayout footerLayout,
      AppCompatTextView loanLimitValueText, EllaViaInputTextField2 emiCountField, AppCompatTextView detailText,
      AppCompatTextView detailValueText, AppCompatTextView totalAmountText,
      AppCompatTextView interestRateText, AppCompatTextView ongoingLoansText, ConstraintLayout summaryLayout,
      LinearLayoutCompat startColumn, LinearLayoutCompat endColumn, View bottomDivider,
      AppCompatTextView summaryTitleText, AppCompatTextView summaryValueText,
      AppCompatTextView summaryHintText, AppCompatTextView summaryNoteText,
      AppCompatTextView interestRateLabel, AppCompatTextView selectedLoanTypeText, AppCompatTextView uploadLabel) {
    // _localFieldCount sizes the observable slots the superclass tracks for this binding. Java
    // requires this call to run before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, and references are stored as given with no
    // null check.
    this.submitButton = submitButton;
    this.workflowLayout = workflowLayout;
    this.ongoingLoansCard = ongoingLoansCard;
    this.formLayout = formLayout;
    this.commentsField = commentsField;
    this.requiredDateText = requiredDateText;
    this.eligibilityText = eligibilityText;
    this.loanTypeValueText = loanTypeValueText;
    this.noWorkflowText = noWorkflowText;
    this.headerBinding = headerBinding;
    this.loanTypeText = loanTypeText;
    this.uploadFileText = uploadFileText;
    this.loanAmountField = loanAmountField;
    this.formattedDateText = formattedDateText;
    this.footerLayout = footerLayout;
    this.loanLimitValueText = loanLimitValueText;
    this.emiCountField = emiCountField;
    this.totalAmountText = totalAmountText;
    this.interestRateText = interestRateText;
    this.ongoingLoansText = ongoingLoansText;
    this.interestRateLabel = interestRateLabel;
    this.selectedLoanTypeText = selectedLoanTypeText;
    this.uploadLabel = uploadLabel;
  }
}
