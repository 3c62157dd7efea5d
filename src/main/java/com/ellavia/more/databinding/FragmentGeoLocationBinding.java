/*
 * Holds the geo-location screen's back icon, veiled loading list and swipe-refresh layout, plus
 * the bindable GeoLocationVm that subclasses set through setVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGeoLocationBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public final com.skydoves.androidveil.VeilRecyclerFrameView veilRecyclerView;

    public final com.ellavia.essentials.widget.VerticalSwipeRefreshLayout swipeLayout;

    @Bindable
    public com.ellavia.more.geolocation.GeoLocationVm mVm;

    /**
     * The loadingView parameter is stored as veilRecyclerView, and header and title are accepted
     * but not kept.
     */
    public FragmentGeoLocationBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backIcon, com.skydoves.androidveil.VeilRecyclerFrameView loadingView, androidx.constraintlayout.widget.ConstraintLayout header, com.ellavia.essentials.widget.VerticalSwipeRefreshLayout swipeLayout, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.veilRecyclerView = loadingView;
        this.swipeLayout = swipeLayout;
    }
    public abstract void setVm(com.ellavia.more.geolocation.GeoLocationVm vm);
}
