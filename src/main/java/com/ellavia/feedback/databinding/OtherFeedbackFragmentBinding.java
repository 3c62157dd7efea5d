/*
 * Declares the bindings for the screen that lists other interviewers' feedback: an
 * OtherFeedbackVm, a RecyclerView of entries, and a VeilRecyclerFrameView loading view.
 * OtherFeedbackFragmentBindingImpl implements setViewModel and drives these views from the view
 * model's LiveData.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.feedback.interview.OtherFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class OtherFeedbackFragmentBinding extends ViewDataBinding {

	@Bindable
	public OtherFeedbackVm viewModel;

	public final VeilRecyclerFrameView loadingView;

	public final RecyclerView interviewList;

	// the loading view under the name the screen reads
	public final VeilRecyclerFrameView details;

	public abstract void setViewModel(OtherFeedbackVm viewModel);

	public OtherFeedbackFragmentBinding(Object _bindingComponent, View _root,
	                                       int _localFieldCount, VeilRecyclerFrameView loadingView,
	                                       RecyclerView interviewList) {
		super(_bindingComponent, _root, _localFieldCount
				);
		this.loadingView = loadingView;
		this.interviewList = interviewList;
		// details and loadingView refer to one object, so a change made through either name shows
		// through both.
		this.details = loadingView;

	}

}
