/*
 * Declares the views of the resume shortlist screen: a shimmer list, the resume list, the job
 * title and a view-details link, plus the bound ResumeShortlistingVm. The concrete binding wires
 * these views to the view model's LiveData. getDetails and getTvViewDetails expose two of the
 * views under other names.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ResumeShortBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final VeilRecyclerFrameView shimmerList;

    public final RecyclerView resumeList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView viewDetailsText;
    @Bindable
    public ResumeShortlistingVm mViewModel;

    /**
     * The layout passed in as view becomes rootLayout. _localFieldCount is the number of LiveData
     * slots the subclass observes.
     */
    public ResumeShortBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout view
            , com.skydoves.androidveil.VeilRecyclerFrameView shimmerList
            , androidx.recyclerview.widget.RecyclerView resumeList
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView viewDetailsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = view;
        this.shimmerList = shimmerList;
        this.resumeList = resumeList;
        this.titleText = titleText;
        this.viewDetailsText = viewDetailsText;
    }

    /**
     * The implementation stores the view model and requests a rebind of all its LiveData.
     */
    public abstract void setViewModel(ResumeShortlistingVm vm);

    // under the names the screen reads: the details' shimmer list and the position's link
    public VeilRecyclerFrameView getDetails() {
        return shimmerList;
    }

    public AppCompatTextView getTvViewDetails() {
        return viewDetailsText;
    }

    /**
     * Null until setViewModel is called.
     */
    public ResumeShortlistingVm getViewModel() {
        return mViewModel;
    }
}
