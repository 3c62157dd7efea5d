/*
 * Declares the view references and the bindable PayslipVm for a payslip screen. A concrete
 * subclass fills these fields from the inflated layout and implements setViewModel to react to a
 * new view model. The views are held in public final fields, so they are fixed once the binding is
 * built.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.payslip.PayslipVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentPayslipBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final EllaViaButton form12Button;
    public final EllaViaButton submitButton;
    public final ConstraintLayout contentLayout;
    public final VeilRecyclerFrameView payslipList;
    public final VerticalSwipeRefreshLayout swipeLayout;
    public final AppCompatTextView formMessage;

    /**
     * Current view model; FragmentPayslipBindingImpl assigns it in setViewModel before scheduling
     * a rebind.
     */
    @Bindable
    public PayslipVm mViewModel;

    public FragmentPayslipBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        AppCompatImageView backIcon, EllaViaButton form12Button, EllaViaButton submitButton, 
        ConstraintLayout contentLayout, ConstraintLayout header, 
        VeilRecyclerFrameView payslipList, VerticalSwipeRefreshLayout swipeLayout, 
        AppCompatTextView title, AppCompatTextView formMessage) {
        // _localFieldCount sets how many LiveData slots the subclass may register;
        // FragmentPayslipBindingImpl passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.form12Button = form12Button;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.payslipList = payslipList;
        this.swipeLayout = swipeLayout;
        this.formMessage = formMessage;
    }

    /**
     * FragmentPayslipBindingImpl implements this by storing the model, marking bit 0x10 dirty and
     * requesting a rebind.
     */
    public abstract void setViewModel(PayslipVm viewModel);
}
