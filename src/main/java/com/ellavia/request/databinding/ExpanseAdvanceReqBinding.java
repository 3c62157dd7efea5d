/*
 * Abstract data-binding class for an expense advance request form. Its constructor keeps the
 * amount, purpose, date and project inputs, the submit button, the pending and attachment texts,
 * and a nested header binding as public final fields. The ExpanseAdvanceRequestVm sits in a
 * @Bindable field, and this class declares no getter or setter for it.
 */
package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.expanseAdvanceReq.ExpanseAdvanceRequestVm;

public abstract class ExpanseAdvanceReqBinding extends ViewDataBinding {
    public final TextInputLayout amountLayout;

    public final EllaViaButton submitButton;

    public final TextInputLayout purposeLayout;

    public final AppCompatEditText amountInput;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView pendingText;

    public final EllaViaInputTextField2 dateField;

    public final EllaViaInputTextField2 projectField;

    public final AppCompatEditText purposeInput;

    public final AppCompatTextView attachmentName;

    /**
     * A separate binding type rather than a view, so the header's own views are reached through
     * this object.
     */
    public final RequestHeaderBinding headerBinding;

    /**
     * Not set by the constructor, so it stays null until assigned elsewhere; no getter or setter
     * is declared here.
     */
    @Bindable
    public ExpanseAdvanceRequestVm mViewModel;

    /**
     * Parameter order differs from field order, since pendingText comes after headerBinding. labelN is
     * accepted but not stored, and swapping same-typed views compiles without error.
     */
    public ExpanseAdvanceReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextInputLayout amountLayout, EllaViaButton submitButton,
                                    TextInputLayout purposeLayout, AppCompatEditText amountInput,
                                    ConstraintLayout contentLayout,
                                    EllaViaInputTextField2 dateField, EllaViaInputTextField2 projectField, AppCompatEditText purposeInput,
                                    RequestHeaderBinding headerBinding, AppCompatTextView pendingText,
                                    AppCompatTextView attachmentName, AppCompatTextView labelN) {
        // Hands the binding component, root view and observable field count to ViewDataBinding
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.submitButton = submitButton;
        this.purposeLayout = purposeLayout;
        this.amountInput = amountInput;
        this.contentLayout = contentLayout;
        this.pendingText = pendingText;
        this.dateField = dateField;
        this.projectField = projectField;
        this.purposeInput = purposeInput;
        this.attachmentName = attachmentName;
        this.headerBinding = headerBinding;
    }
}
