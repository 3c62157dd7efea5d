/*
 * Declares four text views and a detail view model field for a card layout. A subclass supplies
 * the views through the constructor and must implement setDetailVm.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

/**
 * Abstract base for the bonus detail layout, bound from a TalvoVanDetailVm.
 */
public abstract class ViewBonusDetailBinding extends ViewDataBinding {

    public final AppCompatTextView amountView;

    public final AppCompatTextView codeView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView titleView;

    @Bindable
    public TalvoVanDetailVm mDetailVm;

    /**
     * Views arrive positionally, so a subclass must pass them in this parameter order.
     */
    public ViewBonusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatTextView amountView,
                                     AppCompatTextView codeView,
                                     AppCompatTextView dateView,
                                     MaterialCardView group,
                                     ConstraintLayout imageLy,
                                     AppCompatTextView noteView,
                                     AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.codeView = codeView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    /**
     * Implemented by the subclass to accept the detail view model that its bindings read.
     */
    public abstract void setDetailVm(TalvoVanDetailVm DetailVm);
}
