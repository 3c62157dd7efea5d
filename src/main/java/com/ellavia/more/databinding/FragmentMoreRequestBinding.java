/*
 * Declares the typed view fields and the bindable MoreRequestVm slot for the request list screen;
 * the implementation adds the tab bar and the empty view as fields of its own.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.request.MoreRequestVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentMoreRequestBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final VerticalSwipeRefreshLayout swipeLayout;
    public final AppCompatTextView filter;
    public final VeilRecyclerFrameView veilRecycler;
    @Bindable
    public MoreRequestVm mVm;

    /**
     * Takes the mapped views from FragmentMoreRequestBindingImpl in this parameter order and
     * stores backIcon, swipeLayout, filter and veilRecycler as fields.
     */
    public FragmentMoreRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backIcon
            , AppCompatTextView filter
            , ConstraintLayout header
            , VeilRecyclerFrameView veilRecycler
            , VerticalSwipeRefreshLayout swipeLayout
            , ConstraintLayout tabsLayout
            , AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.swipeLayout = swipeLayout;
        this.filter = filter;
        this.veilRecycler = veilRecycler;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setVm(MoreRequestVm Vm);
}
