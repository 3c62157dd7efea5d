/*
 * Abstract data-binding base that keeps typed references to a form's input field, labels, included
 * header and submit button, plus a bindable RestrictedHolidayVm, for a generated subclass to fill
 * in.
 */
package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.restricted_holiday.RestrictedHolidayVm;

public abstract class FragmentRestrictedHolidayBinding extends ViewDataBinding {

    public final EllaViaInputTextField2 inputField;
    public final AppCompatTextView fieldLabel;
    public final RequestHeaderBinding headerInclude;
    public final AppCompatTextView dateText;
    public final AppCompatTextView reasonText;
    public final AppCompatTextView submitText;
    public final EllaViaButton submitButton;
    public final AppCompatTextView footerText;
    @Bindable
    public RestrictedHolidayVm mViewModel;

    /**
     * Receives every view mapped from the layout but keeps eight of them as fields. The local
     * field count goes to the base class, which sizes its observer registrations from it.
     */
    public FragmentRestrictedHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout footerLayout, EllaViaInputTextField2 inputField, AppCompatTextView textViewDivider,
        ConstraintLayout firstRequestElements, View divider, AppCompatTextView fieldLabel, ConstraintLayout jobPosting,
        RequestHeaderBinding headerInclude, AppCompatTextView dateText, AppCompatTextView reasonText,
        ConstraintLayout holidaysContainer, AppCompatTextView hintText, AppCompatTextView noteText,
        AppCompatTextView submitText, AppCompatTextView errorText, EllaViaButton submitButton,
        AppCompatTextView footerText, ConstraintLayout needTransportLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.fieldLabel = fieldLabel;
        this.headerInclude = headerInclude;
        this.dateText = dateText;
        this.reasonText = reasonText;
        this.submitText = submitText;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }
}
