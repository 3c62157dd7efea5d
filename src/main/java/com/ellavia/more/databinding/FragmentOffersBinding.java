/*
 * Declares the typed view fields and the bindable OffersVm slot for the offers screen binding; an
 * implementing class supplies the mapped views and setVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.offers.OffersVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentOffersBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final VerticalSwipeRefreshLayout swipeLayout;
    public final VeilRecyclerFrameView veilRecycler;
    @Bindable
    public OffersVm mVm;

    /**
     * Stores backIcon, swipeLayout and veilRecycler from the views passed in.
     */
    public FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backIcon
            , ConstraintLayout header
            , VeilRecyclerFrameView veilRecycler
            , VerticalSwipeRefreshLayout swipeLayout
            , AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.swipeLayout = swipeLayout;
        this.veilRecycler = veilRecycler;
    }

    /**
     * Sets the OffersVm that this binding reads from.
     */
    public abstract void setVm(OffersVm Vm);
}
