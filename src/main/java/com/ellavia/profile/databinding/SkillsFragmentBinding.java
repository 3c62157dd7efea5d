/*
 * Abstract holder for the skills screen's views and its ProfileVm. The subclass passes in the
 * inflated views, this class keeps them in final fields, and setVm is left to the subclass to
 * store the model and trigger a rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.ProfileVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class SkillsFragmentBinding extends ViewDataBinding {

    /**
     * Holds the model passed to setVm; this class declares no getter for it.
     */
    @Bindable
    public ProfileVm mVm;
    public final LinearLayoutCompat container;
    public final AppCompatImageView iconImage;
    public final RecyclerView skillsList;
    public final RecyclerView itemsList;
    public final AppCompatTextView titleText;
    public final EllaViaButton actionButton;
    public final VerticalSwipeRefreshLayout swipeLayout;
    public final VeilRecyclerFrameView veilRecycler;

    /**
     * localFieldCount is forwarded to the base class, which sizes its observer slots from it.
     */
    public SkillsFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , VeilRecyclerFrameView veilRecycler
        , EllaViaEmptyView emptyView1
        , LinearLayoutCompat container
        , AppCompatTextView subTitleText
        , AppCompatImageView iconImage
        , RecyclerView skillsList
        , RecyclerView itemsList
        , AppCompatTextView titleText
        , EllaViaButton actionButton
        , VerticalSwipeRefreshLayout swipeLayout
         ) {
        super(bindingComponent, root, localFieldCount);
        this.veilRecycler = veilRecycler;
        this.container = container;
        this.iconImage = iconImage;
        this.skillsList = skillsList;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Left to the subclass; this class never assigns mVm itself.
     */
    public abstract void setVm(ProfileVm vm);

    // The skills screen reads the list as details, the edit icon as ivUpdate and the action button as submitReq.
    public VeilRecyclerFrameView getDetails() {
        // Same view as the veilRecycler field; the getter adds no state.
        return veilRecycler;
    }

    public AppCompatImageView getIvUpdate() {
        // Returns the icon image field unchanged.
        return iconImage;
    }

    public EllaViaButton getSubmitReq() {
        // Returns the action button field unchanged.
        return actionButton;
    }
}
