/*
 * An abstract binding for a payslip list header. It has no bindable variables and exposes only its
 * root ConstraintLayout as rootLayout.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPayslipHeaderBinding extends ViewDataBinding {

    /**
     * This is slot 0 of the mapped views, the root of the header layout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPayslipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView requestTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
