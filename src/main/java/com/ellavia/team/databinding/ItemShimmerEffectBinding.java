/*
 * Exposes a row that holds a VeilRecyclerFrameView and lets callers turn its veil on through
 * startShimmer.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShimmerEffectBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so startShimmer always acts on the view passed in
     * here.
     */
    public final com.skydoves.androidveil.VeilRecyclerFrameView veilView;

    public ItemShimmerEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView veilView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.veilView = veilView;
    }

    public abstract void setItem();

    /**
     * Veils the details list, so its placeholder rows shimmer.
     */
    public void startShimmer() {
        veilView.veil();
    }

}
