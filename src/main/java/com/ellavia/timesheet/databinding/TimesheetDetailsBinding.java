/*
 * Declares the action button, action text and bindable TimeRequestApprovalVm for the timesheet
 * details layout; a concrete binding supplies the views and implements setViewModel.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm;

public abstract class TimesheetDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaButton actionButton;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * The view model exposed to the layout; nothing in this class reads it.
     */
    @Bindable
    public TimeRequestApprovalVm mViewModel;

    /**
     * Of the three views passed in, contentLayout is not stored; only actionButton and actionText
     * become fields, after the superclass constructor runs.
     */
    public TimesheetDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.ellavia.essentials.widget.EllaViaButton actionButton,
        androidx.appcompat.widget.LinearLayoutCompat contentLayout,
        androidx.appcompat.widget.AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable TimeRequestApprovalVm viewModel);

}
