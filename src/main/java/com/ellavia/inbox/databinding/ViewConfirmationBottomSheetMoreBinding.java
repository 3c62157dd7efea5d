/*
 * Declares a confirmation bottom sheet made of two buttons, a text view and a @Bindable
 * ConfirmationMoreVm slot. It offers getters that return those same views under action names.
 * getBtnTerminateEmp returns the AppCompatTextView messageText, so callers receive a text view
 * rather than a button.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.inbox.details.confirmation.ConfirmationMoreVm;

public abstract class ViewConfirmationBottomSheetMoreBinding extends ViewDataBinding {

    public final EllaViaButton firstButton;
    public final EllaViaButton secondButton;
    public final AppCompatTextView messageText;

    @Bindable
    public ConfirmationMoreVm mViewModel;

    public ViewConfirmationBottomSheetMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton firstButton
        , EllaViaButton secondButton
        , AppCompatTextView messageText
    ) {
        // The subclass decides how many LiveData slots are observed through this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageText = messageText;
    }
        /**
         * The subclass implements this; getViewModel returns whatever it last stored, or null
         * before the first call.
         */
        public abstract void setViewModel(ConfirmationMoreVm viewModel);

    // under the names the sheet reads: its view model and the confirm, extend and terminate choices
    public ConfirmationMoreVm getViewModel() {
        return mViewModel;
    }

    public EllaViaButton getBtnConfirmEmployee() {
        // The same object as firstButton, so a listener set through either name lands on one view.
        return firstButton;
    }

    public EllaViaButton getBtnExtendProbation() {
        // The same object as secondButton.
        return secondButton;
    }

    public AppCompatTextView getBtnTerminateEmp() {
        // The same object as messageText, typed as a text view.
        return messageText;
    }
}
