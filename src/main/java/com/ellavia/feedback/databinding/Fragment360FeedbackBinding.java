/*
 * Holds the veiled recycler view of the 360 feedback screen and the Inbox360FeedbackDetailVm it
 * shows. A subclass implements setViewModel to store the model and rebind, so its item list
 * reaches the recycler.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.feedback.inbox360.Inbox360FeedbackDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class Fragment360FeedbackBinding extends ViewDataBinding {

    @Bindable
    public Inbox360FeedbackDetailVm mViewModel;
    public final VeilRecyclerFrameView feedbackRecyclerView;

    public Fragment360FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VeilRecyclerFrameView feedbackRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackRecyclerView = feedbackRecyclerView;
    }

    public abstract void setViewModel(Inbox360FeedbackDetailVm viewModel);
}
