/*
 * Declares the abstract binding for the error-receipt dialog layout. It holds that layout's
 * receipt list view and leaves releaseViews to the concrete class.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentErrorReceiptDialogBinding extends ViewDataBinding {
    public final RecyclerView errorReceiptList;

    public FragmentErrorReceiptDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , RecyclerView errorReceiptList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorReceiptList = errorReceiptList;
    }

    public abstract void releaseViews();
}
