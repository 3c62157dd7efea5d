/*
 * Abstract binding for a save-template dialog that exposes two buttons and an input field, with
 * each button under two names. It declares the bindable SaveTemplateVm with an abstract setter and
 * a plain getter.
 */
package com.ellavia.talvovan.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.template.SaveTemplateVm;

public abstract class DialogSavedTemplateBinding extends ViewDataBinding {

    @Bindable
    public SaveTemplateVm mSaveTemplateVm;
    public final com.ellavia.essentials.widget.EllaViaButton firstButton;
    public final com.ellavia.essentials.widget.EllaViaButton secondButton;
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 inputField;
    // The names the dialog reads: the first button cancels, the second saves
    public final com.ellavia.essentials.widget.EllaViaButton doneBtn;
    public final com.ellavia.essentials.widget.EllaViaButton cancel;

    public DialogSavedTemplateBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , com.ellavia.essentials.widget.EllaViaButton firstButton
        , com.ellavia.essentials.widget.EllaViaButton secondButton
        , com.ellavia.essentials.widget.EllaViaInputTextField2 inputField
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
        // doneBtn and secondButton are the same object, as are cancel and firstButton, so
        // listeners set through either name act on the same view.
        this.doneBtn = secondButton;
        this.cancel = firstButton;
    }

    /**
     * Subclasses decide how mSaveTemplateVm is stored and rebound. The getter returns the field as
     * it is, including null before a model is set.
     */
    public abstract void setSaveTemplateVm(SaveTemplateVm SaveTemplateVm);

    public SaveTemplateVm getSaveTemplateVm() { return mSaveTemplateVm; }
}
