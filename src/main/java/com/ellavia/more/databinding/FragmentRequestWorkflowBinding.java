/*
 * Declares the view references and a bindable RequestWorkFlowVm for a request workflow screen. The
 * constructor stores the views it receives in public final fields, for callers and for a concrete
 * subclass that implements setViewModel.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.more.request.RequestWorkFlowVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentRequestWorkflowBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final VeilRecyclerFrameView workflowList;
    public final RecyclerView recyclerView;
    public final EllaViaButton actionButton;
    public final AppCompatTextView statusText;

    /**
     * Current view model, exposed to the binding framework as a bindable property.
     */
    @Bindable
    public RequestWorkFlowVm mViewModel;

    public FragmentRequestWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        AppCompatImageView backIcon, MaterialCardView cardView, 
        AppCompatTextView currentApproverText, AppCompatTextView dateTimeText, 
        ConstraintLayout header, ConstraintLayout rootLayout, 
        VeilRecyclerFrameView workflowList, RecyclerView recyclerView, 
        EllaViaButton actionButton, AppCompatTextView heading, 
        AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.cardView = cardView;
        // titleText holds the view passed as currentApproverText, and subtitleText below holds
        // dateTimeText, so these field names differ from the parameter names.
        this.titleText = currentApproverText;
        this.subtitleText = dateTimeText;
        this.workflowList = workflowList;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }

    /**
     * Abstract; the concrete binding decides how a new view model is applied to these views.
     */
    public abstract void setViewModel(RequestWorkFlowVm viewModel);
}
