/*
 * Declares the bound views of a ticket-update dialog: five ConstraintLayout containers and five
 * AppCompatTextView headings for status, priority, delegate, category and sub-category, plus a
 * bindable UpdateHelpdeskTicketVm. The constructor only stores the views it receives, and the view
 * model reaches the layout through the abstract setViewModel.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.helpdesk.detail.UpdateHelpdeskTicketVm;

public abstract class DialogUpdateHelpdeskTicketBinding extends ViewDataBinding {
    public final ConstraintLayout clCategory;
    public final ConstraintLayout clDelegate;
    public final ConstraintLayout clPriority;
    public final ConstraintLayout clStatus;
    public final ConstraintLayout clSubCategory;
    public final AppCompatTextView tvCategory;
    public final AppCompatTextView tvDelegate;
    public final AppCompatTextView tvPriority;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvSubCategory;
    /**
     * Read by the concrete binding on each pass; change it only through setViewModel, because
     * writing the field directly sets no dirty bit and schedules no rebind.
     */
    @Bindable
    public UpdateHelpdeskTicketVm mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already resolved from the layout.
     */
    public DialogUpdateHelpdeskTicketBinding(Object obj, View view, int localFieldCount, ConstraintLayout clCategory, ConstraintLayout clDelegate, ConstraintLayout clPriority, ConstraintLayout clStatus, ConstraintLayout clSubCategory, AppCompatTextView tvCategory, AppCompatTextView tvDelegate, AppCompatTextView tvPriority, AppCompatTextView tvStatus, AppCompatTextView tvSubCategory) {
        super(obj, view, localFieldCount);
        this.clCategory = clCategory;
        this.clDelegate = clDelegate;
        this.clPriority = clPriority;
        this.clStatus = clStatus;
        this.clSubCategory = clSubCategory;
        this.tvCategory = tvCategory;
        this.tvDelegate = tvDelegate;
        this.tvPriority = tvPriority;
        this.tvStatus = tvStatus;
        this.tvSubCategory = tvSubCategory;
    }

    public abstract void setViewModel(UpdateHelpdeskTicketVm viewModel);
}
