/*
 * Declares the expense advance screen's binding. The constructor stores the two input layouts, the
 * two edit texts, the two labels and the veil recycler, and holds a bindable ExpenseAdvanceVm that
 * subclasses set through the abstract setter. It also fills three extra names the screen reads:
 * details aliases veilRecycler, viewAttachment is the imageView argument, and viewActivityLog is
 * looked up by id under the root. The constructor accepts the error message view but does not keep
 * it.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.expanse.ExpenseAdvanceVm;

public abstract class FragmentExpanseBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final com.skydoves.androidveil.VeilRecyclerFrameView veilRecycler;
    public final androidx.appcompat.widget.AppCompatEditText firstInputEdit;
    public final androidx.appcompat.widget.AppCompatEditText secondInputEdit;
    public final androidx.appcompat.widget.AppCompatTextView firstLabelText;
    public final androidx.appcompat.widget.AppCompatTextView secondLabelText;
    @Bindable
    public ExpenseAdvanceVm mExpenseAdvanceVm;
    // the names the expense advance screen reads: its list, the activity log link and the attachment
    public final com.skydoves.androidveil.VeilRecyclerFrameView details;
    /**
     * Null when no view under the root has the viewActivityLog id, because findViewById returns
     * null in that case.
     */
    public final android.view.View viewActivityLog;
    public final android.view.View viewAttachment;

    /**
     * Returns the last view model given to the setter, or null before one is set.
     */
    public ExpenseAdvanceVm getExpenseAdvanceVm() {
        return mExpenseAdvanceVm;
    }

    public FragmentExpanseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , com.skydoves.androidveil.VeilRecyclerFrameView veilRecycler
        , androidx.appcompat.widget.AppCompatTextView errorMsg
        , androidx.appcompat.widget.AppCompatEditText firstInputEdit
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatEditText secondInputEdit
        , androidx.appcompat.widget.AppCompatTextView firstLabelText
        , androidx.appcompat.widget.AppCompatTextView secondLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.veilRecycler = veilRecycler;
        this.firstInputEdit = firstInputEdit;
        this.secondInputEdit = secondInputEdit;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        // Both fields refer to the same frame object.
        this.details = veilRecycler;
        // The lookup runs once, at construction, so a view added under the root later is not
        // picked up.
        this.viewActivityLog = _root.findViewById(com.ellavia.android.R.id.viewActivityLog);
        // The imageView argument is stored only under this name.
        this.viewAttachment = imageView;
    }
    public abstract void setExpenseAdvanceVm(ExpenseAdvanceVm expenseAdvanceVm);
}
