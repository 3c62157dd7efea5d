/*
 * Declares the abstract binding for the collapsed employee detail view: the container and image
 * view from the layout, plus the bindable EmployeeDetailVm that the implementation reads.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.detail.EmployeeDetailVm;

public abstract class EmployeeDetailCollapsedViewBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final EllaViaImageView imageView;
    /**
     * The implementation's setVariable assigns this field directly, since no setter is declared
     * here.
     */
    @Bindable
    public EmployeeDetailVm mViewModel;

    public EmployeeDetailCollapsedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 EllaViaImageView imageView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
}
