/*
 * Declares the create-expense binding. It keeps the submit button, the category container, the
 * type section and the radio group, plus a bindable CreateExpenseVm whose setter a subclass
 * supplies.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.expense.expense.report.CreateExpenseVm;

public abstract class FragmentCreateExpenseBinding extends ViewDataBinding {
    public final EllaViaButton submitButton;

    public final ConstraintLayout categoryTypeContainer;

    public final ConstraintLayout typeLayout;

    public final EllaViaRadioGroup typeRadioGroup;

    @Bindable
    public CreateExpenseVm vm;

    /**
     * Parameter names differ from the fields: btnSubmit becomes submitButton, firstSection becomes
     * typeLayout and radioGroup becomes typeRadioGroup. The label views and primaryDialogButton
     * are not stored.
     */
    public FragmentCreateExpenseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EllaViaButton btnSubmit,
        AppCompatTextView expenseCategory, AppCompatTextView expenseType,
        ConstraintLayout categoryTypeContainer, MaterialCardView primaryDialogButton,
        ConstraintLayout firstSection, EllaViaRadioGroup radioGroup,
        AppCompatTextView subTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.categoryTypeContainer = categoryTypeContainer;
        this.typeLayout = firstSection;
        this.typeRadioGroup = radioGroup;
    }

    public abstract void setVm(CreateExpenseVm vm);

    // the views under the ids the create-expense screen reads them by
    public ConstraintLayout getParsingErrorBox() { return typeLayout; }
    /**
     * Looks the view up by id in the root on every call instead of holding a field, so it returns
     * null when the inflated layout has no progressBar view.
     */
    public View getProgressBar() { return getRoot().findViewById(com.ellavia.android.R.id.progressBar); }
}
