/*
 * An abstract binding for one payslip row. It exposes the date, document name and root layout
 * views, and holds the bindable mItem. ItemPayslipListBindingImpl implements setItem to store
 * mItem and request a rebind.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayslipListBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView documentNameText;

    /**
     * Null until setItem runs. The subclass reads the payslip's salary date and document name
     * through it.
     */
    @Bindable
    public com.ellavia.more.payslip.PayslipItem.PayslipListItem mItem;

    /**
     * letterIcon is passed in with the other views from slot 3 of the mapped array.
     */
    public ItemPayslipListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatImageView letterIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView documentNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.rootLayout = rootLayout;
        this.documentNameText = documentNameText;
    }
    public abstract void setItem(com.ellavia.more.payslip.PayslipItem.PayslipListItem item);
}
