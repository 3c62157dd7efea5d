/*
 * Base type for the booking details form. It holds the input fields that the subclass fills from
 * ZalbeNiaVm LiveData, together with the view model reference. Three of the fields are also
 * exposed through named getters, while booking amount and commission amount are reachable only
 * through their public fields.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.travel.approval.ZalbeNiaVm;

/**
 * Base binding for booking details. It has five input fields (attachment, booking amount, booking
 * status, commission amount, currency), all driven by ZalbeNiaVm.
 */
public abstract class BookCardDetailsBinding extends ViewDataBinding {

  public final EllaViaInputTextField2 attachmentField;

  public final EllaViaInputTextField2 bookingAmountField;

  public final EllaViaInputTextField2 bookingStatusField;

  public final EllaViaInputTextField2 commissionAmountField;

  /**
   * Set it through setViewModel in the subclass so the change is flagged; writing the field
   * directly leaves the views unchanged until some other rebind.
   */
  @Bindable
  public ZalbeNiaVm mViewModel;

  public final EllaViaInputTextField2 currencyField;

  /**
   * Receives fields already cast from the mapped bindings array, in the slot order the subclass
   * chooses; _localFieldCount is the number of LiveData slots the subclass observes.
   */
  public BookCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 attachmentField, EllaViaInputTextField2 bookingAmountField,
      EllaViaInputTextField2 bookingStatusField, EllaViaInputTextField2 commissionAmountField,
      EllaViaInputTextField2 currencyField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentField = attachmentField;
    this.bookingAmountField = bookingAmountField;
    this.bookingStatusField = bookingStatusField;
    this.commissionAmountField = commissionAmountField;
    this.currencyField = currencyField;
  }

  public abstract void setViewModel(ZalbeNiaVm viewModel);

  public ZalbeNiaVm getViewModel() {
      return mViewModel;
  }

  /** The fields under the names the booking screen reads. */
  public EllaViaInputTextField2 getCurrency() {
      return currencyField;
  }

  public EllaViaInputTextField2 getAttachment() {
      return attachmentField;
  }

  public EllaViaInputTextField2 getBookingStatus() {
      return bookingStatusField;
  }
}
