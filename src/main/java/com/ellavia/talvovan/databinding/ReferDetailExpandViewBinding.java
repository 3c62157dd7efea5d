/*
 * Holds the text views and detail view model that ReferDetailExpandViewBindingImpl binds. That
 * subclass locates the views, passes them to this constructor and does all rebinding.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.DetailVm;

public abstract class ReferDetailExpandViewBinding extends ViewDataBinding {

    public final AppCompatTextView amountView;

    public final AppCompatTextView codeLabel;

    public final AppCompatTextView codeValue;

    public final AppCompatTextView infoLabel;

    public final AppCompatTextView infoValue;

    public final AppCompatTextView toggleView;

    /**
     * Assigned by the subclass's setVariable for the viewModel id and read once per
     * executeBindings pass.
     */
    @Bindable
    public DetailVm mDetailVm;

    /**
     * Views arrive positionally in this parameter order, which the subclass's super call must
     * match. The local field count passed on sizes its observer slots.
     */
    public ReferDetailExpandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView amountView,
                                           ConstraintLayout group,
                                           AppCompatTextView codeValue,
                                           AppCompatTextView infoValue,
                                           AppCompatTextView infoLabel,
                                           AppCompatTextView codeLabel,
                                           AppCompatTextView toggleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.codeValue = codeValue;
        this.infoValue = infoValue;
        this.infoLabel = infoLabel;
        this.codeLabel = codeLabel;
        this.toggleView = toggleView;
    }
}
