/*
 * Abstract holder for the profile screen's views and its ProfileVm. The implementing class fills
 * the view fields from the inflated layout and implements setVm to store the model and schedule a
 * rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.ProfileVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * Null until setVm is called.
     */
    @Bindable
    public ProfileVm mVm;
    public final EllaViaEmptyView emptyView;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView changesText;
    public final EllaViaButton actionButton;
    public final VerticalSwipeRefreshLayout swipeLayout;
    public final VeilRecyclerFrameView veilRecycler;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , VeilRecyclerFrameView veilRecycler
        , EllaViaEmptyView emptyView
        , LinearLayoutCompat contentLayout
        , AppCompatTextView changesText
        , EllaViaButton actionButton
        , VerticalSwipeRefreshLayout swipeLayout
         ) {
        super(bindingComponent, root, localFieldCount);
        this.veilRecycler = veilRecycler;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.changesText = changesText;
        this.actionButton = actionButton;
        this.swipeLayout = swipeLayout;
    }

    /**
     * The implementation stores the model in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(ProfileVm vm);

    // The section screens read the list as details and the action button as submitReq.
    public VeilRecyclerFrameView getDetails() {
        return veilRecycler;
    }

    public EllaViaButton getSubmitReq() {
        return actionButton;
    }

    /**
     * Returns the last model passed to setVm, or null if none has been passed.
     */
    public ProfileVm getVm() {
        return mVm;
    }
}
