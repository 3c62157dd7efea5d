/*
 * Fills the booking details form from a ZalbeNiaVm. executeBindings observes five of the view
 * model's String LiveData, one per field, and copies each current value into its
 * EllaViaInputTextField2. Labels, icons and focusability are set only on a full rebind. Each
 * LiveData has its own dirty bit, so an emission reported through onFieldChange reads and rebinds
 * just that field, while a new view model or invalidateAll raises bits that reach all five. One
 * long of bits, guarded by locking this instance, is shared by every method here.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ellavia.travel.approval.ZalbeNiaVm;

import app.ui.text.BindingHelpers;

public class BookCardDetailsBindingImpl extends BookCardDetailsBinding  {

  public BookCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the scroll view root at 0 and the five fields at 1 to 5, with no views that have
    // ids but no expressions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private BookCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observable slots, 0 to 4, serve currency, booking amount, commission, attachment and
    // booking status in that order; the casts map bindings[5] to attachment, [3] to booking
    // amount, [1] to booking status, [4] to commission and [2] to currency.
    super(bindingComponent, root, 5
        , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[5]
        , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
        , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
        , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
        , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
        );
    this.attachmentField.setTag(null);
    this.bookingAmountField.setTag(null);
    this.bookingStatusField.setTag(null);
    this.commissionAmountField.setTag(null);
    this.currencyField.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit layout: 0x1 currency, 0x2 booking amount, 0x4 commission, 0x8 attachment and 0x10
      // booking status for LiveData changes; 0x20 for a new view model; 0x40 for a full rebind.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setViewModel((com.ellavia.travel.approval.ZalbeNiaVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ZalbeNiaVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding and defers field updates to executeBindings, where bit
    // 0x20 reaches all five LiveData blocks but not the static setup.
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown slot
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrencyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelBookingAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCommissionAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelAttachmentUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelBookingStatusName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrencyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrencyName, int fieldId) {
    // Only the whole-object notification counts; returning true lets the base class schedule a
    // rebind, and the single bit limits that pass to the currency field.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBookingAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBookingAmount, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommissionAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommissionAmount, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAttachmentUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAttachmentUrl, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBookingStatusName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBookingStatusName, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes that arrive mid-pass are handled on the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.currencyName
    LiveData<java.lang.String> viewModelCurrencyName = null;
    // viewModel.attachmentUrl
    LiveData<java.lang.String> viewModelAttachmentUrl = null;
    // viewModel.bookingAmount
    LiveData<java.lang.String> viewModelBookingAmount = null;
    // viewModel.attachmentUrl
    java.lang.String viewModelAttachmentUrl1 = null;
    // viewModel.bookingAmount
    java.lang.String viewModelBookingAmount1 = null;
    // viewModel
    ZalbeNiaVm viewModel = mViewModel;
    // viewModel.commissionAmount
    LiveData<java.lang.String> viewModelCommissionAmount = null;
    // viewModel.commissionAmount
    java.lang.String viewModelCommissionAmount1 = null;
    // viewModel.bookingStatusName
    LiveData<java.lang.String> viewModelBookingStatusName = null;
    // viewModel.currencyName
    java.lang.String viewModelCurrencyName1 = null;
    // viewModel.bookingStatusName
    java.lang.String viewModelBookingStatusName1 = null;

    // 0x7f covers every bit; each inner block below tests its own field's bit together with 0x20
    // and 0x40.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: after only the booking amount LiveData emits, dirtyFlags is 0x2; 0x2 & 0x61 is
        // 0, so this block is skipped, while 0x2 & 0x62 is nonzero, so only booking amount is read
        // and rebound below.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.currencyName
                    viewModelCurrencyName = viewModel.getCurrencyName();
                }
                // Moves slot 0's observer to the current LiveData and removes it when that is
                // null; a null view model or LiveData leaves the value null, and null is then
                // passed to bindInputValue.
                updateLiveDataRegistration(0, viewModelCurrencyName);


                // read viewModel.currencyName != null
                if (viewModelCurrencyName != null) {
                    // read viewModel.currencyName
                    viewModelCurrencyName1 = viewModelCurrencyName.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.bookingAmount
                    viewModelBookingAmount = viewModel.getBookingAmount();
                }
                updateLiveDataRegistration(1, viewModelBookingAmount);


                // read viewModel.bookingAmount != null
                if (viewModelBookingAmount != null) {
                    // read viewModel.bookingAmount
                    viewModelBookingAmount1 = viewModelBookingAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.commissionAmount
                    viewModelCommissionAmount = viewModel.getCommissionAmount();
                }
                updateLiveDataRegistration(2, viewModelCommissionAmount);


                // read viewModel.commissionAmount != null
                if (viewModelCommissionAmount != null) {
                    // read viewModel.commissionAmount
                    viewModelCommissionAmount1 = viewModelCommissionAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.attachmentUrl
                    viewModelAttachmentUrl = viewModel.getAttachmentUrl();
                }
                updateLiveDataRegistration(3, viewModelAttachmentUrl);


                // read viewModel.attachmentUrl != null
                if (viewModelAttachmentUrl != null) {
                    // read viewModel.attachmentUrl
                    viewModelAttachmentUrl1 = viewModelAttachmentUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.bookingStatusName
                    viewModelBookingStatusName = viewModel.getBookingStatusName();
                }
                updateLiveDataRegistration(4, viewModelBookingStatusName);


                // read viewModel.bookingStatusName != null
                if (viewModelBookingStatusName != null) {
                    // read viewModel.bookingStatusName
                    viewModelBookingStatusName1 = viewModelBookingStatusName.getValue();
                }
        }
    }

    // Runs only on the first pass or after invalidateAll: attachment, booking status and currency
    // are made non-focusable and the last two get the arrow-down icon, while both amount fields
    // are made focusable.
    if ((dirtyFlags & 0x40L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.attachmentField, false);
            BindingHelpers.setFieldTextFromResource(this.attachmentField, com.ellavia.domain.R.string.attachment, this.attachmentField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.bookingAmountField, true);
            BindingHelpers.setFieldTextFromResource(this.bookingAmountField, com.ellavia.domain.R.string.booking_amount, this.bookingAmountField);
            BindingHelpers.setFieldIconFromResource(this.bookingStatusField, com.ellavia.android.R.drawable.ic_arrow_down, this.bookingStatusField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.bookingStatusField, false);
            BindingHelpers.setFieldTextFromResource(this.bookingStatusField, com.ellavia.domain.R.string.booking_status, this.bookingStatusField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.commissionAmountField, true);
            BindingHelpers.setFieldTextFromResource(this.commissionAmountField, com.ellavia.domain.R.string.commission_amount, this.commissionAmountField);
            BindingHelpers.setFieldIconFromResource(this.currencyField, com.ellavia.android.R.drawable.ic_arrow_down, this.currencyField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.currencyField, false);
            BindingHelpers.setFieldTextFromResource(this.currencyField, com.ellavia.domain.R.string.currency, this.currencyField);
    }
    // Each value is pushed only when its own bit, a new view model or a full rebind is present,
    // using the same mask that decided whether it was read above.
    if ((dirtyFlags & 0x68L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.attachmentField, viewModelAttachmentUrl1);
    }
    if ((dirtyFlags & 0x62L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.bookingAmountField, viewModelBookingAmount1);
    }
    if ((dirtyFlags & 0x70L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.bookingStatusField, viewModelBookingStatusName1);
    }
    if ((dirtyFlags & 0x64L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commissionAmountField, viewModelCommissionAmount1);
    }
    if ((dirtyFlags & 0x61L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.currencyField, viewModelCurrencyName1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
