/*
 * Abstract data-binding class for a time-entry bottom dialog layout. The constructor receives the
 * inflated views, keeps the ones the dialog uses as public final fields, and passes the binding
 * component, root and local field count to ViewDataBinding. The bound TimeEntryVm lives in
 * mViewModel: setViewModel is left to a concrete subclass, while getViewModel only returns that
 * field.
 */
package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.request.attendance.TimeEntryVm;

import me.grantland.widget.AutofitTextView;

public abstract class BottomDialogTimeEntryBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so it refers to the
     * same view for the binding's lifetime.
     */
    public final EllaViaRadioGroup radioGroup;

    public final ConstraintLayout layoutB;

    public final ConstraintLayout toDateLayout;

    public final ConstraintLayout checkOutLayout;

    public final ConstraintLayout fromDateLayout;

    public final ConstraintLayout checkInLayout;

    public final EllaViaInputTextField2 inputField;

    public final ConstraintLayout layoutI;

    public final EllaViaButton submitButton;

    public final ConstraintLayout workPlanLayout;

    public final ConstraintLayout locationLayout;

    public final AppCompatTextView workPlanDropdown;

    public final AppCompatTextView locationDropdown;

    public final AppCompatTextView labelQ;

    public final AppCompatTextView fileNameText;

    public final AutofitTextView startTimeLabel;

    public final AppCompatTextView startTimeText;

    public final AutofitTextView endTimeLabel;

    public final AppCompatTextView endTimeText;

    public final AppCompatTextView noticeText;

    public final AutofitTextView fromDateLabel;

    public final AppCompatTextView fromDateText;

    public final AutofitTextView toDateLabel;

    public final AppCompatTextView toDateText;

    public final AppCompatTextView locationText;

    public final AppCompatTextView workPlanText;

    public final AppCompatTextView uploadLabel;

    @Bindable
    public TimeEntryVm mViewModel;

    /**
     * Receives more views than it keeps: lineB2, lineB, lineL, lineJ, labelK, lineO, lineH, labelU
     * and labelL are not assigned to any field. Many parameters share a type, so passing them in
     * the wrong order still compiles but binds the wrong view to a field.
     */
    public BottomDialogTimeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EllaViaRadioGroup radioGroup, ConstraintLayout layoutB, View lineB2, View lineB,
                                        ConstraintLayout toDateLayout, ConstraintLayout checkOutLayout, ConstraintLayout fromDateLayout, ConstraintLayout checkInLayout,
                                        EllaViaInputTextField2 inputField, View lineL, View lineJ, ConstraintLayout layoutI,
                                        EllaViaButton submitButton, AppCompatTextView labelK, AppCompatTextView lineO, ConstraintLayout workPlanLayout,
                                        ConstraintLayout locationLayout, View lineH, AppCompatTextView workPlanDropdown, AppCompatTextView locationDropdown,
                                        AppCompatTextView labelU, AppCompatTextView labelQ, AppCompatTextView fileNameText, View labelL,
                                        AutofitTextView startTimeLabel, AppCompatTextView startTimeText, AutofitTextView endTimeLabel,
                                        AppCompatTextView endTimeText, AppCompatTextView noticeText, AutofitTextView fromDateLabel,
                                        AppCompatTextView fromDateText, AutofitTextView toDateLabel, AppCompatTextView toDateText,
                                        AppCompatTextView locationText,
                                        AppCompatTextView workPlanText, AppCompatTextView uploadLabel) {
        // The superclass call has to come first in a Java constructor; _localFieldCount tells
        // ViewDataBinding how many observable local fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.layoutB = layoutB;
        this.toDateLayout = toDateLayout;
        this.checkOutLayout = checkOutLayout;
        this.fromDateLayout = fromDateLayout;
        this.checkInLayout = checkInLayout;
        this.inputField = inputField;
        this.layoutI = layoutI;
        this.submitButton = submitButton;
        this.workPlanLayout = workPlanLayout;
        this.locationLayout = locationLayout;
        this.workPlanDropdown = workPlanDropdown;
        this.locationDropdown = locationDropdown;
        this.labelQ = labelQ;
        this.fileNameText = fileNameText;
        this.startTimeLabel = startTimeLabel;
        this.startTimeText = startTimeText;
        this.endTimeLabel = endTimeLabel;
        this.endTimeText = endTimeText;
        this.noticeText = noticeText;
        this.fromDateLabel = fromDateLabel;
        this.fromDateText = fromDateText;
        this.toDateLabel = toDateLabel;
        this.toDateText = toDateText;
        this.locationText = locationText;
        this.workPlanText = workPlanText;
        this.uploadLabel = uploadLabel;
    }

    /**
     * Left abstract, so the concrete binding decides how the view model is stored and how the
     * layout is rebound.
     */
    public abstract void setViewModel(TimeEntryVm viewModel);

    /**
     * Returns whatever mViewModel currently holds, which is null until a view model has been
     * assigned.
     */
    public TimeEntryVm getViewModel() {
        return mViewModel;
    }
}
