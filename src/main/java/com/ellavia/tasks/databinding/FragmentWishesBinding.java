/*
 * Abstract binding for a wishes layout. It exposes the aniversary, birthDay and wedding groups, a
 * swipe refresh layout and a recycler frame as public final view references. A concrete subclass
 * maps the inflated views and passes them into the constructor.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWishesBinding extends ViewDataBinding {

    /**
     * Each of the three groups is a text view, its LinearLayoutCompat container and a plain View,
     * all kept as separate references.
     */
    public final androidx.appcompat.widget.AppCompatTextView aniversary;
    public final androidx.appcompat.widget.LinearLayoutCompat aniversaryLayout;
    public final android.view.View aniversaryView;
    public final androidx.appcompat.widget.AppCompatTextView birthDay;
    public final androidx.appcompat.widget.LinearLayoutCompat birthDayLayout;
    public final android.view.View birthDayView;
    public final com.ellavia.essentials.widget.VerticalSwipeRefreshLayout swipeLayout;
    public final androidx.appcompat.widget.AppCompatTextView wedding;
    public final androidx.appcompat.widget.LinearLayoutCompat weddingLayout;
    public final android.view.View weddingView;
    public final com.skydoves.androidveil.VeilRecyclerFrameView wishesRecycler;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * each kept view argument in its matching field. The fields are final, so the references
     * cannot change after construction.
     */
    public FragmentWishesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView aniversary
            , androidx.appcompat.widget.LinearLayoutCompat aniversaryLayout
            , android.view.View aniversaryView
            , androidx.appcompat.widget.AppCompatTextView birthDay
            , androidx.appcompat.widget.LinearLayoutCompat birthDayLayout
            , android.view.View birthDayView
            , android.widget.HorizontalScrollView horizontalScrollView
            , com.ellavia.essentials.widget.VerticalSwipeRefreshLayout swipeLayout
            , androidx.appcompat.widget.AppCompatTextView todayCelebration
            , androidx.appcompat.widget.AppCompatTextView wedding
            , androidx.appcompat.widget.LinearLayoutCompat weddingLayout
            , android.view.View weddingView
            , com.skydoves.androidveil.VeilRecyclerFrameView wishesRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aniversary = aniversary;
        this.aniversaryLayout = aniversaryLayout;
        this.aniversaryView = aniversaryView;
        this.birthDay = birthDay;
        this.birthDayLayout = birthDayLayout;
        this.birthDayView = birthDayView;
        this.swipeLayout = swipeLayout;
        this.wedding = wedding;
        this.weddingLayout = weddingLayout;
        this.weddingView = weddingView;
        this.wishesRecycler = wishesRecycler;
    }
}
