/*
 * Declares the bindable LeaveBalanceYTD variable and the four views a leave balance row writes to:
 * the root plus the added, subtracted and month texts. The constructor receives eight views and
 * stores only those four; the two containers and two caption views are accepted and not kept.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.LeaveBalanceYTD;

/**
 * A subclass supplies view lookup and the binding pass behind the abstract setter.
 */
public abstract class ItemLeaveBalanceBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LeaveBalanceYTD mLeaveBalanceYTD;

    /**
     * Views are assigned by parameter position, so a subclass must pass them in this exact order.
     */
    public ItemLeaveBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBalanceAdd
        , androidx.constraintlayout.widget.ConstraintLayout clBalanceSubtracted
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatTextView tvBalanceAdded
        , androidx.appcompat.widget.AppCompatTextView tvAddedBalance
        , androidx.appcompat.widget.AppCompatTextView tvBalanceSubtracted
        , androidx.appcompat.widget.AppCompatTextView tvSubtractedBalance
        , androidx.appcompat.widget.AppCompatTextView tvMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvAddedBalance = tvAddedBalance;
        this.tvSubtractedBalance = tvSubtractedBalance;
        this.tvMonth = tvMonth;
    }

    /**
     * The implementation stores the value and schedules a rebind; null clears the three texts.
     */
    public abstract void setLeaveBalanceYTD(LeaveBalanceYTD leaveBalanceYTD);

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final androidx.appcompat.widget.AppCompatTextView tvAddedBalance;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtractedBalance;
    public final androidx.appcompat.widget.AppCompatTextView tvMonth;
}
