/*
 * Base binding for the employee search dialog. It keeps references to the search input and the
 * veiled employee list, and holds the SearchEmployeeVm as a bindable variable for a concrete
 * subclass to bind.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.more.galvotro.SearchEmployeeVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialogEmpSearchBinding extends ViewDataBinding {
    @Bindable
    public SearchEmployeeVm mViewModel;
    public final AppCompatEditText searchInput;
    public final VeilRecyclerFrameView employeeList;

    public ViewDialogEmpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideTop, Guideline guideBottom, MaterialCardView bg
            , AppCompatEditText searchInput, VeilRecyclerFrameView empList
            , AppCompatTextView title) {
        // The local field count is passed through so the superclass can size its observer table
        // for the subclass's observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.employeeList = empList;
    }
}
