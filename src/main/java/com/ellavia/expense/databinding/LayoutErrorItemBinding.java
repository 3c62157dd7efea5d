/*
 * Declares the binding for a layout that shows one receipt validation error, holding the bound
 * error and its text view; a subclass implements the setter.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.expense.ReceiptValidationError;

public abstract class LayoutErrorItemBinding extends ViewDataBinding {
    @Bindable
    public ReceiptValidationError mReceiptValidationError;
    public final AppCompatTextView tvError;

    public abstract void setReceiptValidationError(ReceiptValidationError receiptValidationError);

    public ReceiptValidationError getReceiptValidationError() {
        return mReceiptValidationError;
    }

    /**
     * Only the second text view is kept, as tvError; the first argument is dropped.
     */
    public LayoutErrorItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.tvError = appCompatTextView2;
    }
}
