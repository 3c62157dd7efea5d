/*
 * Declares the typed view handles and the single bound receipt-detail variable for an inbox
 * receipt list item. The concrete subclass resolves each view from the inflated layout and passes
 * it to the constructor, which stores several of them under names that differ from their
 * parameters. The receipt detail is assigned through the abstract setter, whose implementation
 * records it in mReceiptDetail and schedules a rebind. getReceiptDetail only reads that field
 * back.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail;

public abstract class ItemInboxExpenseReceiptBinding extends ViewDataBinding {
  /**
   * Holds the current receipt detail. Only the subclass setter writes it, and each binding pass
   * reads it. Assigning this public field directly sets no dirty bit, so no rebind follows.
   */
  @Bindable
  public InboxReceiptDetail mReceiptDetail;

  public final AppCompatButton exceptionalButton;

  public final MaterialCardView mcvRoot;

  public final AppCompatImageView invalidTripStatus;

  /**
   * Holds the view passed as ivStatus. The binding swaps its drawable between a filled check and
   * an unchecked circle according to the detail's selection state.
   */
  public final AppCompatImageView radioButton;

  /**
   * Holds the view passed as tvStatus; only its text colour is bound, picked from the receipt
   * action id.
   */
  public final AppCompatTextView statusText;

  public final AppCompatTextView amountLabelText;

  public final AppCompatTextView tvAmountValue;

  public final AppCompatTextView tvCategoryValue;

  public final AppCompatTextView tvReceiptDate;

  public final AppCompatTextView tvPolicyViolation;

  public final AppCompatTextView tvProject;

  public final AppCompatTextView tvProjectValue;

  public final AppCompatTextView tvReceiptTitle;

  public final AppCompatTextView tvTypeValue;

  public final View dividerView;

  /**
   * btnExceptional, ivStatus, tvStatus, tvAmount and viewMiddle are stored in fields named
   * exceptionalButton, radioButton, statusText, amountLabelText and dividerView, so callers must
   * use the field names.
   */
  public ItemInboxExpenseReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExceptional, MaterialCardView mcvRoot, Guideline centerGuideline,
      ConstraintLayout clHeader, AppCompatImageView invalidTripStatus, AppCompatImageView ivStatus,
      AppCompatTextView tvActions, AppCompatTextView tvStatus, AppCompatTextView tvAmount,
      AppCompatTextView tvAmountValue, AppCompatTextView tvCategory,
      AppCompatTextView tvCategoryValue, AppCompatTextView tvReceiptDate,
      AppCompatTextView tvPolicyViolation, AppCompatTextView tvProject,
      AppCompatTextView tvProjectValue, AppCompatTextView tvReceiptTitle,
      AppCompatTextView tvType, AppCompatTextView tvTypeValue, View viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionalButton = btnExceptional;
    this.mcvRoot = mcvRoot;
    this.invalidTripStatus = invalidTripStatus;
    this.radioButton = ivStatus;
    this.statusText = tvStatus;
    this.amountLabelText = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvCategoryValue = tvCategoryValue;
    this.tvReceiptDate = tvReceiptDate;
    this.tvPolicyViolation = tvPolicyViolation;
    this.tvProject = tvProject;
    this.tvProjectValue = tvProjectValue;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvTypeValue = tvTypeValue;
    this.dividerView = viewMiddle;
  }

  /**
   * Implementations store the detail, mark it dirty and request a rebind. Views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setReceiptDetail(InboxReceiptDetail receiptDetail);

  public InboxReceiptDetail getReceiptDetail() {
      return mReceiptDetail;
  }
}
