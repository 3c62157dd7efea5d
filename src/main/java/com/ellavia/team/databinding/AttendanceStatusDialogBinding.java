/*
 * Declares the view references and the bindable AttendanceStatusVm of the attendance status dialog
 * layout. It uses the same field names and constructor parameters as AssignShiftDilaogBinding but
 * a different view model type. A concrete subclass supplies setViewModel and the logic that moves
 * model values into these views.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.team.attendance_status.AttendanceStatusVm;

public abstract class AttendanceStatusDialogBinding extends ViewDataBinding {
    @NonNull
    public final EllaViaButton btnIgnore;
    @NonNull
    public final EllaViaButton btnSubmit;
    @NonNull
    public final AppCompatCheckBox cbSelectAll;
    @NonNull
    public final ConstraintLayout clFromDate;
    @NonNull
    public final ConstraintLayout clToDate;
    @NonNull
    public final AppCompatTextView tvEmployeeCount;
    @NonNull
    public final RecyclerView rvShifts;
    @NonNull
    public final AppCompatTextView tvFromDateError;
    @NonNull
    public final AppCompatTextView tvFromDate;
    @NonNull
    public final AppCompatTextView tvSelectedCount;
    @NonNull
    public final AppCompatTextView tvToDateError;
    @NonNull
    public final AppCompatTextView tvToDate;
    /**
     * Holds the model that a subclass last stored. It may be null, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    public AttendanceStatusVm mViewModel;

    /**
     * Takes sixteen views after the component, the root and the observed-field count, and keeps
     * twelve of them in fields. The subclass decides which bindings slot goes to which parameter,
     * so the parameter order must match its casts.
     */
    public AttendanceStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EllaViaButton btnIgnore, EllaViaButton btnSubmit, AppCompatCheckBox cbSelectAll, ConstraintLayout clFromDate,
                                            ConstraintLayout clToDate, AppCompatTextView tvEmployeeCount, View fromLine,
                                            LinearLayoutCompat llDates, CardView materialCardView2, RecyclerView rvShifts, View toLine,
                                            AppCompatTextView tvFromDateError, AppCompatTextView tvFromDate, AppCompatTextView tvSelectedCount, AppCompatTextView tvToDateError, AppCompatTextView tvToDate) {
        // ViewDataBinding gets the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIgnore = btnIgnore;
        this.btnSubmit = btnSubmit;
        this.cbSelectAll = cbSelectAll;
        this.clFromDate = clFromDate;
        this.clToDate = clToDate;
        this.tvEmployeeCount = tvEmployeeCount;
        this.rvShifts = rvShifts;
        this.tvFromDateError = tvFromDateError;
        this.tvFromDate = tvFromDate;
        this.tvSelectedCount = tvSelectedCount;
        this.tvToDateError = tvToDateError;
        this.tvToDate = tvToDate;
    }

    /**
     * Abstract here. The subclass decides how a new model reaches mViewModel and whether the views
     * rebind.
     */
    public abstract void setViewModel(@Nullable AttendanceStatusVm viewModel);

    /**
     * Returns the field directly, with no rebind and no null check.
     */
    public AttendanceStatusVm getViewModel() {
        return mViewModel;
    }
}
