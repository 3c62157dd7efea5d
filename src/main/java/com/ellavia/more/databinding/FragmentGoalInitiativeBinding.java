/*
 * Holds the goals and initiatives screen's views, keeping sixteen of those passed to its
 * constructor as public fields, along with the bindable GoalsInitiativeVm set through setVm and an
 * entry point for clicks. onItemClick forwards a source id to the abstract
 * _internalCallbackOnClick, so the concrete binding decides what each click does. Fields are
 * assigned by name, so only the constructor's parameter order binds a subclass.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoalInitiativeBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutCreate;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutEdit;

    public final com.ellavia.essentials.widget.EllaViaButton btnNext;

    public final com.skydoves.androidveil.VeilRecyclerFrameView clLoader;

    public final androidx.appcompat.widget.AppCompatImageView ivFilter;

    public final androidx.appcompat.widget.AppCompatTextView tvHeader;

    public final androidx.recyclerview.widget.RecyclerView rvKra;

    public final androidx.recyclerview.widget.RecyclerView rvInitiatives;

    public final androidx.recyclerview.widget.RecyclerView rvCompetency;

    public final com.google.android.material.tabs.TabLayout daysFilterTab;

    public final com.google.android.material.tabs.TabLayout bottomTab;

    public final androidx.appcompat.widget.AppCompatTextView tvPeriod;

    public final androidx.appcompat.widget.AppCompatTextView tvSearchText;

    public final androidx.appcompat.widget.AppCompatTextView progressLabel;

    public final androidx.appcompat.widget.AppCompatTextView tvStatusFilter;

    @Bindable
    public com.ellavia.more.galvotro.GoalsInitiativeVm mVm;

    /**
     * The 29 view parameters are positional, and a subclass must pass them in this order.
     * bottomTab comes before daysFilterTab here, although the fields are declared the other way
     * round. content, filters, emptyText, the search views, detailsLayout, detailsText, both
     * cards, goalsText, initiativesHint and progressHint are accepted but not kept.
     */
    public FragmentGoalInitiativeBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.constraintlayout.widget.ConstraintLayout content, androidx.constraintlayout.widget.ConstraintLayout filters, androidx.constraintlayout.widget.ConstraintLayout layoutCreate, androidx.constraintlayout.widget.ConstraintLayout layoutEdit, com.ellavia.essentials.widget.EllaViaButton btnNext, androidx.appcompat.widget.AppCompatTextView emptyText, com.skydoves.androidveil.VeilRecyclerFrameView clLoader, androidx.appcompat.widget.AppCompatImageView ivFilter, androidx.constraintlayout.widget.ConstraintLayout searchLayout, androidx.appcompat.widget.AppCompatImageView searchIcon, androidx.appcompat.widget.AppCompatTextView searchHint, androidx.appcompat.widget.AppCompatTextView tvHeader, androidx.recyclerview.widget.RecyclerView rvKra, androidx.recyclerview.widget.RecyclerView rvInitiatives, androidx.recyclerview.widget.RecyclerView rvCompetency, com.google.android.material.tabs.TabLayout bottomTab, androidx.constraintlayout.widget.ConstraintLayout detailsLayout, androidx.appcompat.widget.AppCompatTextView detailsText, com.google.android.material.tabs.TabLayout daysFilterTab, com.google.android.material.card.MaterialCardView goalsCard, com.google.android.material.card.MaterialCardView initiativeCard, androidx.appcompat.widget.AppCompatTextView goalsText, androidx.appcompat.widget.AppCompatTextView tvPeriod, androidx.appcompat.widget.AppCompatTextView initiativesHint, androidx.appcompat.widget.AppCompatTextView tvSearchText, androidx.appcompat.widget.AppCompatTextView progressLabel, androidx.appcompat.widget.AppCompatTextView progressHint, androidx.appcompat.widget.AppCompatTextView tvStatusFilter) {
        // localFieldCount is the number of observable slots the concrete binding will register,
        // and it is passed straight to ViewDataBinding.
        super(_bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.layoutCreate = layoutCreate;
        this.layoutEdit = layoutEdit;
        this.btnNext = btnNext;
        this.clLoader = clLoader;
        this.ivFilter = ivFilter;
        this.tvHeader = tvHeader;
        this.rvKra = rvKra;
        this.rvInitiatives = rvInitiatives;
        this.rvCompetency = rvCompetency;
        // Assignment is by name, so the swapped parameter order of the two tab layouts does not
        // mix them up here, as long as the caller passes them in parameter order.
        this.daysFilterTab = daysFilterTab;
        this.bottomTab = bottomTab;
        this.tvPeriod = tvPeriod;
        this.tvSearchText = tvSearchText;
        this.progressLabel = progressLabel;
        this.tvStatusFilter = tvStatusFilter;
    }
    public abstract void setVm(com.ellavia.more.galvotro.GoalsInitiativeVm vm);

    /**
     * The click callback's listener method (more's generated/callback/OnClickListener.Listener): the Impl handles it as
     * _internalCallbackOnClick.
     */
    public final void onItemClick(int sourceId) {
        // Because this method is final, subclasses cannot replace the entry point; sourceId is
        // passed through unchanged.
        _internalCallbackOnClick(sourceId);
    }

    /**
     * The implementation picks the action from sourceId.
     */
    public abstract void _internalCallbackOnClick(int sourceId);
}
