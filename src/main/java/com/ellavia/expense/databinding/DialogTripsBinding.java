/*
 * Declares the trips dialog binding, which holds its empty-state view and its recycler list frame
 * and declares no bindable variable.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogTripsBinding extends ViewDataBinding {
    public final EllaViaEmptyView emptyView;

    public final VeilRecyclerFrameView tripsList;

    public DialogTripsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EllaViaEmptyView emptyView,
        VeilRecyclerFrameView tripsList) {
        // Both views are stored as passed, and _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.tripsList = tripsList;
    }

    // the list under the id the trips dialog reads it by
    public VeilRecyclerFrameView getTrips() { return tripsList; }
}
