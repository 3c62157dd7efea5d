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

/**
 * Holds references to the views of the advance request layout and the ExpanseAdvanceRequestVm
 * bound to them.
 */
public abstract class ExpanseAdvanceReqBinding extends ViewDataBinding {
    public final TextInputLayout titleLayout;

    public final EllaViaButton submitButton;

    public final TextInputLayout amountLayout;

    public final AppCompatEditText amountInput;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView labelK;

    public final EllaViaInputTextField2 firstField;

    public final EllaViaInputTextField2 secondField;

    public final AppCompatEditText noteInput;

    public final AppCompatTextView labelM;

    /**
     * The included header layout is exposed as its own binding.
     */
    public final RequestHeaderBinding headerBinding;

    @Bindable
    public ExpanseAdvanceRequestVm viewModel;

    /**
     * Parameter order differs from field order, since labelK comes after headerBinding. labelN is
     * accepted but not stored, and swapping same-typed views compiles without error.
     */
    public ExpanseAdvanceReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextInputLayout titleLayout, EllaViaButton submitButton,
                                    TextInputLayout amountLayout, AppCompatEditText amountInput,
                                    ConstraintLayout contentLayout,
                                    EllaViaInputTextField2 firstField, EllaViaInputTextField2 secondField, AppCompatEditText noteInput,
                                    RequestHeaderBinding headerBinding, AppCompatTextView labelK,
                                    AppCompatTextView labelM, AppCompatTextView labelN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.submitButton = submitButton;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
        this.contentLayout = contentLayout;
        this.labelK = labelK;
        this.firstField = firstField;
        this.secondField = secondField;
        this.noteInput = noteInput;
        this.labelM = labelM;
        this.headerBinding = headerBinding;
    }
}
