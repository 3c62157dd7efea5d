/*
 * Holds the submit button and four EllaViaInputTextField2 inputs of a ticket-request filter form,
 * plus a bindable TicketsFiltersVm. A subclass must implement the setter for the view model.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.tickets.TicketsFiltersVm;

public abstract class TicketRequestFiltersBinding extends ViewDataBinding {

    public final EllaViaButton submitButton;
    public final EllaViaInputTextField2 firstInput;
    public final EllaViaInputTextField2 secondInput;
    public final EllaViaInputTextField2 thirdInput;
    public final EllaViaInputTextField2 fourthInput;

    /**
     * Bindable filter view model. setFilters is the declared way to change it, because assigning
     * the field directly calls nothing on the binding.
     */
    @Bindable
    public TicketsFiltersVm mFilters;

    /**
     * Each input parameter goes into the field of the same name, and btnSubmit becomes
     * submitButton.
     */
    public TicketRequestFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          EllaViaButton btnSubmit, EllaViaInputTextField2 firstInput,
                                          EllaViaInputTextField2 secondInput, EllaViaInputTextField2 thirdInput,
                                          EllaViaInputTextField2 fourthInput, AppCompatTextView tvTillDateTitle,
                                          NestedScrollView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    public abstract void setFilters(TicketsFiltersVm filters);
}
