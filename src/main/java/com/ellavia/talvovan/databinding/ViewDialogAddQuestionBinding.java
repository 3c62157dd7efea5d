/*
 * Holds the add-question dialog's save and cancel buttons, its question input and its
 * AddQuestionVm; a subclass implements setViewModel and the bound expressions.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.talvovan.AddQuestionVm;

public abstract class ViewDialogAddQuestionBinding extends ViewDataBinding {

    /**
     * Views arrive by position. The save button is stored as both saveButton and add, and the
     * cancel button as both cancelButton and cancel, so each pair names one object.
     */
    public ViewDialogAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EllaViaButton saveButton,
        ConstraintLayout buttons,
        EllaViaButton cancel,
        EllaViaInputTextField2 questionInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancel;
        this.questionInput = questionInput;
        this.add = saveButton;
        this.cancel = cancel;
    }

    public abstract void setViewModel(AddQuestionVm viewModel);

    /**
     * Set by the subclass's setViewModel; getViewModel returns it and gives null before one is
     * set.
     */
    @Bindable
    public AddQuestionVm mViewModel;
    public final EllaViaButton saveButton;
    public final EllaViaButton cancelButton;
    public final EllaViaInputTextField2 questionInput;
    // The names the dialog reads for its buttons
    public final EllaViaButton add;
    public final EllaViaButton cancel;

    public AddQuestionVm getViewModel() { return mViewModel; }
}
