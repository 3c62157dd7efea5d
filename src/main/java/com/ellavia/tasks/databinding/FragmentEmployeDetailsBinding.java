/*
 * Declares the abstract binding for the employee details screen: a shimmer recycler view from the
 * layout and the bindable EmployeeDetailVm, set through setViewModel.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.detail.EmployeeDetailVm;
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX;

public abstract class FragmentEmployeDetailsBinding extends ViewDataBinding {

    public final ShimmerRecyclerViewX recyclerView;
    @Bindable
    public EmployeeDetailVm mViewModel;

    public FragmentEmployeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ShimmerRecyclerViewX recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation's setVariable also reaches this method for BR.viewModel.
     */
    public abstract void setViewModel(EmployeeDetailVm viewModel);
}
