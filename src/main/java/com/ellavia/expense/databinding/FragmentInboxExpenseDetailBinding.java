/*
 * Holds direct references to the views of the inbox expense detail screen, taken once in the
 * constructor from positional arguments, along with the bindable InboxExpenseDetailVm. The
 * constructor stores each argument under a descriptive field, then points a second set of fields
 * at many of the same objects, so one view is often reachable under two names. Three of those
 * second names are looked up on the root by id, and four are fresh views built from the root's
 * context. Nothing here observes data; getVm returns mVm as it stands.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.inbox.InboxExpenseDetailVm;

public abstract class FragmentInboxExpenseDetailBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  /**
   * Assigned from the same bottomView argument as the bottomView field, so both names reach one
   * included binding.
   */
  public final InboxExpenseBottomViewBinding inboxExpenseBottomView;

  /**
   * Also reachable as btnExceptional.
   */
  public final AppCompatButton actionButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout headerLayout;

  /**
   * Also reachable as etAmount.
   */
  public final EllaViaInputTextField2 inputField1;

  /**
   * Also reachable as etDistance.
   */
  public final EllaViaInputTextField2 inputField2;

  public final EllaViaInputTextField2 inputField3;

  /**
   * Also reachable as invalidTripBox.
   */
  public final AppCompatTextView titleText;

  /**
   * Also reachable as ivReceipt.
   */
  public final AppCompatImageView attachmentIcon;

  public final AppCompatImageView statusIcon;

  /**
   * Set from the itemsList argument, so it is the same RecyclerView as the itemsList field; an
   * adapter set through either name applies to both.
   */
  public final RecyclerView rvDynamicFields;

  /**
   * Set from approvalsList and shared with the approvalsList field in the same way.
   */
  public final RecyclerView rvReceiptHistory;

  /**
   * Receives the headerText argument, which is kept under no other name.
   */
  public final AppCompatTextView tvInvoiceNumber;

  /**
   * Also reachable as spaceView.
   */
  public final View divider;

  public final AppCompatTextView tvExpenseDate;

  public final AppCompatTextView tvFromLocation;

  public final AppCompatTextView tvReceiptCode;

  public final AppCompatTextView tvOdoMeterEndLabel;

  public final AppCompatTextView tvOdoMeterEnd;

  public final AppCompatTextView tvOdoMeterStartLabel;

  public final AppCompatTextView tvActionDate;

  /**
   * Also reachable as tvTaxDetails.
   */
  public final AppCompatTextView tvTaxApplicable;

  public final AppCompatTextView tvCurrencyCode;

  public final AppCompatTextView tvConvertedAmount;

  /**
   * Also reachable as tvFile.
   */
  public final AppCompatTextView textView11;

  /**
   * Also reachable as tvAttachmentHint.
   */
  public final AppCompatTextView textView12;

  public final AppCompatTextView tvActionEmployeeName;

  public final AppCompatTextView tvHoursLabel;

  /**
   * Also reachable as tvLimit.
   */
  public final AppCompatTextView textView15;

  public final AppCompatTextView tvMerchantLabel;

  public final AppCompatTextView tvPurpose;

  public final AppCompatTextView tvFromLocationLabel;

  public final AppCompatTextView tvDescriptionText;

  public final AppCompatTextView tvPurposeLabel;

  public final AppCompatTextView tvCurrencyLabel;

  public final AppCompatTextView tvOtherParticipantLabel;

  public final AppCompatTextView tvOtherParticipant;

  /**
   * Also reachable as tvAttachmentLabel.
   */
  public final AppCompatTextView textView24;

  public final AppCompatTextView textTotal;

  public final AppCompatTextView tvReceiptNo;

  public final AppCompatTextView tvOdoMeterStart;

  /**
   * Also reachable as categoryTv.
   */
  public final AppCompatTextView tvExpenseCategory;

  public final AppCompatTextView tvMerchantName;

  public final AppCompatTextView tvLocationLabel;

  public final AppCompatTextView tvLocation;

  public final AppCompatTextView tvRateLabel;

  public final AppCompatTextView tvRate;

  public final AppCompatTextView tvToLocationLabel;

  public final AppCompatTextView tvHoursMinutes;

  public final AppCompatTextView tvHeaderReceiptCode;

  public final AppCompatTextView tvToLocation;

  /**
   * The receipt screen's names for views above (by the id each view has in the layout or what the binding feeds it);
   * the amount/distance labels past the first, the tax field and icon and the mileage section have no view in the
   * layout and stand detached.
   */
  public final InboxExpenseBottomViewBinding bottomView;
  public final RecyclerView approvalsList, itemsList;
  public final AppCompatTextView invalidTripBox, tvLimit, tvLimitValue, warningView, tvFile, tvAttachmentLabel,
      tvAttachmentHint, tvTaxDetails, categoryTv, categoryName1, categoryName2;
  public final View spaceView, inputField, icTax, viewMile, previewButton;
  public final AppCompatButton btnExceptional;
  public final AppCompatImageView ivReceipt;
  public final EllaViaInputTextField2 etAmount, etDistance;

  /**
   * Null until something assigns it; getVm reads it without any other step.
   */
  @Bindable
  public InboxExpenseDetailVm mVm;

  /**
   * Arguments arrive in a fixed positional order that any subclass call must match. Most share the
   * type AppCompatTextView, so a slip swaps views without a compile error. actionButtonCard,
   * actionButtonText, contentTitle, headerCard, headerCheckboxLayout, headerStatus, layout, reportTitle, scrollView and
   * labelText2 to labelText5 are accepted but not kept.
   */
  public FragmentInboxExpenseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon,
      InboxExpenseBottomViewBinding bottomView, AppCompatButton actionButton,
      MaterialCardView actionButtonCard, AppCompatTextView actionButtonText,
      ConstraintLayout content, AppCompatTextView contentTitle, MaterialCardView headerCard,
      ConstraintLayout headerCheckboxLayout, AppCompatCheckBox checkBox,
      ConstraintLayout headerLayout, MaterialCardView headerStatus,
      EllaViaInputTextField2 inputField1, EllaViaInputTextField2 inputField2,
      EllaViaInputTextField2 inputField3, ConstraintLayout layout, AppCompatTextView reportTitle,
      AppCompatTextView titleText, AppCompatImageView attachmentIcon, AppCompatImageView statusIcon,
      NestedScrollView scrollView, RecyclerView itemsList, RecyclerView approvalsList,
      AppCompatTextView headerText, View divider, AppCompatTextView textView1,
      AppCompatTextView labelText1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView labelText2, AppCompatTextView textView7, AppCompatTextView labelText3,
      AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10,
      AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13,
      AppCompatTextView textView14, AppCompatTextView textView15, AppCompatTextView textView16,
      AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19,
      AppCompatTextView textView20, AppCompatTextView labelText4, AppCompatTextView textView21,
      AppCompatTextView textView22, AppCompatTextView textView23, AppCompatTextView textView24,
      AppCompatTextView textTotal, AppCompatTextView textView25, AppCompatTextView textView26,
      AppCompatTextView textView27, AppCompatTextView textView28, AppCompatTextView textView29,
      AppCompatTextView textView30, AppCompatTextView textView31, AppCompatTextView textView32,
      AppCompatTextView textView33, AppCompatTextView textView34, AppCompatTextView textView35,
      AppCompatTextView labelText5, AppCompatTextView textView36) {
    // Must run first: the base class takes the binding component, the root and _localFieldCount,
    // the number of observed-field slots it keeps, before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.inboxExpenseBottomView = bottomView;
    this.actionButton = actionButton;
    this.contentLayout = content;
    this.checkBox = checkBox;
    this.headerLayout = headerLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.titleText = titleText;
    this.attachmentIcon = attachmentIcon;
    this.statusIcon = statusIcon;
    this.rvDynamicFields = itemsList;
    this.rvReceiptHistory = approvalsList;
    this.tvInvoiceNumber = headerText;
    this.divider = divider;
    // From here each numbered textViewN argument is stored once under a descriptive name, and the
    // assignment, not the argument's number, decides which view a name reaches; for example,
    // textView13 becomes tvActionEmployeeName.
    this.tvExpenseDate = textView1;
    this.tvFromLocation = textView2;
    this.tvReceiptCode = textView3;
    this.tvOdoMeterEndLabel = textView4;
    this.tvOdoMeterEnd = textView5;
    this.tvOdoMeterStartLabel = textView6;
    this.tvActionDate = textView7;
    this.tvTaxApplicable = textView8;
    this.tvCurrencyCode = textView9;
    this.tvConvertedAmount = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvActionEmployeeName = textView13;
    this.tvHoursLabel = textView14;
    this.textView15 = textView15;
    this.tvMerchantLabel = textView16;
    this.tvPurpose = textView17;
    this.tvFromLocationLabel = textView18;
    this.tvDescriptionText = textView19;
    this.tvPurposeLabel = textView20;
    this.tvCurrencyLabel = textView21;
    this.tvOtherParticipantLabel = textView22;
    this.tvOtherParticipant = textView23;
    this.textView24 = textView24;
    this.textTotal = textTotal;
    this.tvReceiptNo = textView25;
    this.tvOdoMeterStart = textView26;
    this.tvExpenseCategory = textView27;
    this.tvMerchantName = textView28;
    this.tvLocationLabel = textView29;
    this.tvLocation = textView30;
    this.tvRateLabel = textView31;
    this.tvRate = textView32;
    this.tvToLocationLabel = textView33;
    this.tvHoursMinutes = textView34;
    this.tvHeaderReceiptCode = textView35;
    this.tvToLocation = textView36;
    // The second names are assigned from the constructor arguments rather than from the fields
    // above, so each refers to the same object as the descriptive field fed by that argument.
    this.bottomView = bottomView; this.approvalsList = approvalsList; this.itemsList = itemsList;
    invalidTripBox = titleText; spaceView = divider; btnExceptional = actionButton; ivReceipt = attachmentIcon;
    // tvLimitValue, warningView and previewButton are not passed in; findViewById searches the
    // root's tree for each id and yields null when no view there carries it, so users of these
    // fields must allow for null.
    tvLimit = textView15; tvLimitValue = _root.findViewById(com.ellavia.android.R.id.tvLimitValue);
    warningView = _root.findViewById(com.ellavia.android.R.id.warningView); tvFile = textView11;
    tvAttachmentLabel = textView24; tvAttachmentHint = textView12;
    previewButton = _root.findViewById(com.ellavia.android.R.id.previewButton);
    // categoryName1 is the only field that keeps labelText1.
    tvTaxDetails = textView8; categoryTv = textView27; categoryName1 = labelText1; etAmount = inputField1;
    // categoryName2 and the three Views on the next line are created from the root's context but
    // never added to any parent, so changing them, for example their visibility, shows nothing on
    // screen.
    etDistance = inputField2; categoryName2 = new AppCompatTextView(_root.getContext());
    inputField = new View(_root.getContext()); icTax = new View(_root.getContext()); viewMile = new View(_root.getContext());
  }

  /**
   * Subclasses define how the view model is stored and announced; this class only declares the
   * setter.
   */
  public abstract void setVm(InboxExpenseDetailVm vm);

  /**
   * Returns mVm as is, null until assigned.
   */
  public InboxExpenseDetailVm getVm() {
      return mVm;
  }
}
