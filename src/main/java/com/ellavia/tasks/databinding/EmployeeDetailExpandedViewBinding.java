/*
 * Declares the abstract binding for the expanded employee detail view: the image view, the name
 * view and two organisation text views from the layout, plus the bindable EmployeeDetailVm. The
 * constructor takes the views in the order image, organisationTwo, name, organisationOne, and
 * callers must pass them in that order.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.detail.EmployeeDetailVm;

public abstract class EmployeeDetailExpandedViewBinding extends ViewDataBinding {

    public final EllaViaImageView imageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView organisationOneView;
    public final AppCompatTextView organisationTwoView;
    /**
     * The implementation's setVariable writes this field directly, as no setter is declared here.
     */
    @Bindable
    public EmployeeDetailVm mViewModel;

    public EmployeeDetailExpandedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                EllaViaImageView imageView,
                                                AppCompatTextView organisationTwoView,
                                                AppCompatTextView nameView,
                                                AppCompatTextView organisationOneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.organisationTwoView = organisationTwoView;
        this.nameView = nameView;
        this.organisationOneView = organisationOneView;
    }
}
