/*
 * Declares the three text views of a leave-balance row and the bindable WidgetLeaveDetail they
 * show. A subclass passes the views in and implements setLeaveDetail.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetLeaveDetail;

public abstract class ItemWidgetLeaveBalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView leaveCodeText;

    @NonNull
    public final AppCompatTextView leaveNameText;

    @Bindable
    public WidgetLeaveDetail mLeaveDetail;

    /**
     * Text views arrive in code, name, balance order; the subclass's slot casts must follow that
     * order.
     */
    public ItemWidgetLeaveBalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clLeaveOne, AppCompatTextView leaveCodeText, AppCompatTextView leaveNameText,
        AppCompatTextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.leaveCodeText = leaveCodeText;
        this.leaveNameText = leaveNameText;
    }

    public abstract void setLeaveDetail(@Nullable WidgetLeaveDetail leaveDetail);
}
