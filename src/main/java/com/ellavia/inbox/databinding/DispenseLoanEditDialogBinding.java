/*
 * Base binding for the loan edit sheet: keeps its bindable view model, its button and three input
 * fields for a subclass that binds them.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.dispanseloan.DispenseLoanEditVm;

public abstract class DispenseLoanEditDialogBinding extends ViewDataBinding {

    @Bindable
    public DispenseLoanEditVm dispenseLoanEditVm;
    public final EllaViaButton actionButton;
    public final EllaViaInputTextField2 firstInputField;
    public final EllaViaInputTextField2 secondInputField;
    public final EllaViaInputTextField2 thirdInputField;

    /**
     * The scroll view is accepted but not stored, so no field exposes it.
     */
    public DispenseLoanEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton actionButton, EllaViaInputTextField2 firstInputField, EllaViaInputTextField2 secondInputField, EllaViaInputTextField2 thirdInputField, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.thirdInputField = thirdInputField;
    }

    /**
     * Each concrete binding decides how the view model is stored and applied to the fields.
     */
    public abstract void setDispenseLoanEditVm(DispenseLoanEditVm DispenseLoanEditVm);


    // under the name the edit sheet reads: its apply button
    public EllaViaButton getApplyButton() {
        return actionButton;
    }
}
