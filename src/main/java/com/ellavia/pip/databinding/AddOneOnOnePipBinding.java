/*
 * Declares the typed view handles and the view-model slot for the one-on-one entry form. A
 * concrete subclass finds the views, passes them in through the constructor and implements setVm
 * to store the model and schedule a rebind.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.PipOneOnOneVm;

public abstract class AddOneOnOnePipBinding extends ViewDataBinding {

    /**
     * The current view model. It stays null until setVm runs, and the subclass checks it for null
     * before each use.
     */
    @Bindable
    public PipOneOnOneVm mVm;

    public final EllaViaButton primaryButton;

    public final EllaViaButton secondaryButton;

    public final EllaViaInputTextField2 endTimeField;

    public final EllaViaInputTextField2 startTimeField;

    public final EllaViaInputTextField2 dueDateField;

    public final EllaViaInputTextField2 oneOnOneWithField;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass will register.
     * The other arguments are the views the subclass has already located in the layout.
     */
    public AddOneOnOnePipBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton primaryButton, EllaViaButton secondaryButton,
            EllaViaInputTextField2 endTimeField, EllaViaInputTextField2 startTimeField, EllaViaInputTextField2 dueDateField, MaterialCardView moreBtnView,
            EllaViaInputTextField2 oneOnOneWithField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.endTimeField = endTimeField;
        this.startTimeField = startTimeField;
        this.dueDateField = dueDateField;
        this.oneOnOneWithField = oneOnOneWithField;
    }

    /**
     * Implementations must store the model in mVm, mark it dirty and request a rebind so the views
     * pick up its values.
     */
    public abstract void setVm(PipOneOnOneVm vm);
    public PipOneOnOneVm getVm() { return mVm; }

}
