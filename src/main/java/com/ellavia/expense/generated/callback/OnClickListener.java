/*
 * Turns a view click into a form submission. It reads the current OnSubmitForm from the
 * create-expense view model's LiveData and calls onSubmit on it. Nothing happens when the view
 * model, the LiveData or its value is null.
 */
package com.ellavia.expense.generated.callback;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.ellavia.expense.databinding.FragmentCreateExpenseBindingImpl;
import com.ellavia.expense.expense.model.OnSubmitForm;
import com.ellavia.expense.expense.report.CreateExpenseVm;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
    }
    @Override
    public final void onClick(View callbackArg_0) {
        // The listener must be a FragmentCreateExpenseBindingImpl; any other Listener
        // implementation makes this cast throw ClassCastException.
        CreateExpenseVm vm = ((FragmentCreateExpenseBindingImpl) listener).vm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            LiveData submitForm = vm.getSubmitForm();
            if (submitForm != null) {
                OnSubmitForm form = (OnSubmitForm) submitForm.getValue();
                if (form != null) {
                    form.onSubmit();
                }
            }
        }
    }
    /**
     * Has no methods; it only types the constructor argument that onClick later casts.
     */
    public interface Listener {
    }
}
