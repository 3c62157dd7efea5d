/*
 * Declares the typed view handles and the view-model slot for the initiative entry form. The
 * concrete subclass supplies the views through the constructor and implements setVm to store the
 * model and schedule a rebind.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.PipInitiativeVm;

public abstract class AddPipInitiativeBinding extends ViewDataBinding {

    /**
     * The current view model. It may be null, and the subclass checks for null before each use.
     */
    @Bindable
    public PipInitiativeVm mVm;

    public final EllaViaButton primaryButton;

    public final EllaViaButton secondaryButton;

    public final EllaViaInputTextField2 initiativeField;

    /**
     * _localFieldCount sets how many observer slots the subclass registers.
     */
    public AddPipInitiativeBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton primaryButton, EllaViaButton secondaryButton,
                                           EllaViaInputTextField2 initiativeField, MaterialCardView moreBtnView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.initiativeField = initiativeField;
    }

    public abstract void setVm(PipInitiativeVm vm);
    public PipInitiativeVm getVm() { return mVm; }

}
