/*
 * Declares the view references and the bindable item for one add-time-request card, and leaves to
 * a subclass how a RequestTimeItem reaches those views through setItem. The subclass passes every
 * view into the constructor in a fixed order, and this class only stores them as public final
 * fields. Buttons, labels, input fields and section layouts can then be reached by name. The
 * concrete binding reads mItem whenever it refreshes the views or writes user input back.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.RequestTimeItem;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class ItemAddTimeRequestBinding extends ViewDataBinding {

    public final AppCompatTextView addEntryButton;

    public final AppCompatTextView addSameButton;

    public final ConstraintLayout burnHourLayout;

    public final ConstraintLayout checkInLayout;

    public final ConstraintLayout checkOutLayout;

    public final ConstraintLayout fromDateLayout;

    public final ConstraintLayout projectLayout;

    public final ConstraintLayout taskLayout;

    public final ConstraintLayout categoryLayout;

    public final ConstraintLayout toDateLayout;

    public final EllaViaInputTextField2 commentsField;

    public final EllaViaInputTextField2 hoursField;

    public final EllaViaInputTextField2 minsField;

    /**
     * Item currently shown, or null before setItem. The subclass reads it on each rebind and in
     * its input listeners. It must be changed through setItem, because a direct assignment sets no
     * dirty bit and schedules no refresh.
     */
    @Bindable
    public RequestTimeItem mItem;

    public final AppCompatTextView projectNameLabel;

    public final AppCompatTextView headingStatusLabel;

    public final AppCompatTextView taskNameLabel;

    public final AppCompatImageView removeImage;

    public final AppCompatTextView burnHourLabel;

    public final AppCompatTextView startTimeLabel;

    public final AppCompatTextView startTimeValue;

    public final AppCompatTextView endTimeLabel;

    public final AppCompatTextView endTimeValue;

    public final AppCompatTextView dateValue;

    public final AppCompatTextView startDateLabel;

    public final AppCompatTextView startDateValue;

    public final AppCompatTextView resetButton;

    public final AppCompatTextView endDateLabel;

    public final AppCompatTextView endDateValue;

    /**
     * Parameter order is the contract with subclasses, which pass views by position. Swapping two
     * parameters of the same type would still compile but would store the wrong view in a field.
     * The checkLine, checkoutLine, fromLine, toLine and topLayout parameters are not stored here.
     */
    public ItemAddTimeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView addEntryButton, AppCompatTextView addSameButton,
        View checkLine, View checkoutLine, ConstraintLayout burnHourLayout,
        ConstraintLayout checkInLayout, ConstraintLayout checkOutLayout,
        ConstraintLayout fromDateLayout, ConstraintLayout projectLayout,
        ConstraintLayout taskLayout, ConstraintLayout categoryLayout, ConstraintLayout toDateLayout,
        EllaViaInputTextField2 commentsField, EllaViaInputTextField2 hoursField,
        EllaViaInputTextField2 minsField, View fromLine, AppCompatTextView projectNameLabel,
        AppCompatTextView headingStatusLabel, AppCompatTextView taskNameLabel,
        AppCompatImageView removeImage, View toLine, ConstraintLayout topLayout,
        AppCompatTextView burnHourLabel, AppCompatTextView startTimeLabel,
        AppCompatTextView startTimeValue, AppCompatTextView endTimeLabel,
        AppCompatTextView endTimeValue, AppCompatTextView dateValue,
        AppCompatTextView startDateLabel, AppCompatTextView startDateValue,
        AppCompatTextView resetButton, AppCompatTextView endDateLabel,
        AppCompatTextView endDateValue) {
        // _localFieldCount sets how many observed LiveData slots the base class keeps. The
        // subclass passes one slot for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.addEntryButton = addEntryButton;
        this.addSameButton = addSameButton;
        this.burnHourLayout = burnHourLayout;
        this.checkInLayout = checkInLayout;
        this.checkOutLayout = checkOutLayout;
        this.fromDateLayout = fromDateLayout;
        this.projectLayout = projectLayout;
        this.taskLayout = taskLayout;
        this.categoryLayout = categoryLayout;
        this.toDateLayout = toDateLayout;
        this.commentsField = commentsField;
        this.hoursField = hoursField;
        this.minsField = minsField;
        this.projectNameLabel = projectNameLabel;
        this.headingStatusLabel = headingStatusLabel;
        this.taskNameLabel = taskNameLabel;
        this.removeImage = removeImage;
        this.burnHourLabel = burnHourLabel;
        this.startTimeLabel = startTimeLabel;
        this.startTimeValue = startTimeValue;
        this.endTimeLabel = endTimeLabel;
        this.endTimeValue = endTimeValue;
        this.dateValue = dateValue;
        this.startDateLabel = startDateLabel;
        this.startDateValue = startDateValue;
        this.resetButton = resetButton;
        this.endDateLabel = endDateLabel;
        this.endDateValue = endDateValue;
    }

    /**
     * ItemAddTimeRequestBindingImpl stores the item, sets its 0x20 bit and schedules a rebind. A
     * null item is accepted and leaves every item-driven view empty or hidden.
     */
    public abstract void setItem(com.ellavia.domain.model.request.RequestTimeItem item);
}
