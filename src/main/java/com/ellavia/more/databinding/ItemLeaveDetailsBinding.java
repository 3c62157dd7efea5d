/*
 * Declares the bindable MonthlyLeaveLedger variable and the four text views of a ledger row: leave
 * type, count, date and description. The container view is accepted by the constructor and not
 * stored.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.MonthlyLeaveLedger;

public abstract class ItemLeaveDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public MonthlyLeaveLedger mMonthlyLeaveLedger;

    /**
     * Views are assigned by parameter position, so a subclass must pass them in this exact order.
     */
    public ItemLeaveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemsValue
        , androidx.appcompat.widget.AppCompatTextView tvLeaveType
        , androidx.appcompat.widget.AppCompatTextView tvLeaveCount
        , androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatTextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeaveType = tvLeaveType;
        this.tvLeaveCount = tvLeaveCount;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
    }

    /**
     * The implementation stores the entry and schedules a rebind; null clears all four texts.
     */
    public abstract void setMonthlyLeaveLedger(MonthlyLeaveLedger monthlyLeaveLedger);

    public final androidx.appcompat.widget.AppCompatTextView tvLeaveType;
    public final androidx.appcompat.widget.AppCompatTextView tvLeaveCount;
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
}
