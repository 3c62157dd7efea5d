/*
 * Binds OtherFeedbackVm to the feedback list screen. setViewModel sets bit 0x4. The feedback list
 * LiveData is observed in slot 0 (bit 0x1) and the loader state in slot 1 (bit 0x2), and bit 0x8
 * is full invalidation. executeBindings reads only the values whose bits are set and passes the
 * list to FeedBackBindingAdapterKt.setInterviewItems. It then sets visibility on the loading view
 * and the empty view through BaseAdapter.setVisibleGone.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.feedback.interview.OtherFeedbackVm;
import com.ellavia.feedback.survey.databinding.FeedBackBindingAdapterKt;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class OtherFeedbackFragmentBindingImpl extends OtherFeedbackFragmentBinding  {

	public long mDirtyFlags = -1L;

	/**
	 * The empty-state view from slot 3, which has no field in the parent class.
	 */
	public final EllaViaEmptyView mboundView3;

	public OtherFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent,
	                                        View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private OtherFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
	                                         Object[] bindings) {
		// A local field count of 2 reserves the two LiveData slots registered in executeBindings.
		super(bindingComponent, root, 2
				, (VeilRecyclerFrameView) bindings[2]
				, (RecyclerView) bindings[1]
		);
		this.loadingView.setTag(null);
		this.interviewList.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView3 = (EllaViaEmptyView) bindings[3];
		this.mboundView3.setTag(null);

		setRootTag(root);
		// listeners
		invalidateAll();
	}

	@Override
	public final void setViewModel(OtherFeedbackVm ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		OtherFeedbackVm viewModel = this.viewModel;
		boolean viewModelIsLoadingGetValueSafeUnboxNot = false;
		boolean viewModelFeedbackOthersLiveIsEmpty;
		Boolean viewModelIsLoadingGetValue;
		boolean viewModelIsLoadingGetValueSafeUnbox;
		LiveData viewModelIsLoading;
		List viewModelFeedbackOthersLiveGetValue;

		if ((dirtyFlags & 0xfL) != 0) {
			// read viewModel.feedbackOthersLive
			LiveData viewModelFeedbackOthersLive = null;
			if (viewModel != null) {
				viewModelFeedbackOthersLive = viewModel.getFeedbackOthersLive();
			}
			// Registering again on each pass moves the observer when the view model, or the
			// LiveData it returns, changes.
			updateLiveDataRegistration(0, viewModelFeedbackOthersLive);
			// read viewModel.feedbackOthersLive.getValue()
			viewModelFeedbackOthersLiveGetValue = null;
			if (viewModelFeedbackOthersLive != null) {
				viewModelFeedbackOthersLiveGetValue = (List) viewModelFeedbackOthersLive.getValue();
			}
			// A null list counts as size 0, so it is treated as empty.
			viewModelFeedbackOthersLiveIsEmpty = (viewModelFeedbackOthersLiveGetValue != null ? viewModelFeedbackOthersLiveGetValue.size() : 0) == 0;
			if ((dirtyFlags & 0xfL) != 0) {
				if (viewModelFeedbackOthersLiveIsEmpty) {
					// Bits 0x20 (empty) and 0x10 (non-empty) exist only in this local copy. They
					// steer the empty-view step below.
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			// The mask 0xe covers a loader change, a new view model or a full invalidation. A
			// list-only change (0x1) skips this read.
			if ((dirtyFlags & 0xeL) != 0) {
				// read viewModel.isLoading
				viewModelIsLoading = null;
				if (viewModel != null) {
					viewModelIsLoading = viewModel.getLoaderState();
				}
				updateLiveDataRegistration(1, viewModelIsLoading);
				// read viewModel.isLoading.getValue()
				viewModelIsLoadingGetValue = null;
				if (viewModelIsLoading != null) {
					viewModelIsLoadingGetValue = (Boolean) viewModelIsLoading.getValue();
				}
				viewModelIsLoadingGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
				viewModelIsLoadingGetValueSafeUnboxNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoadingGetValueSafeUnbox));
			}
			else {
				viewModelIsLoadingGetValueSafeUnbox = false;
				viewModelIsLoading = null;
				viewModelIsLoadingGetValue = null;
			}
		}
		else {
			viewModelFeedbackOthersLiveIsEmpty = false;
			viewModelFeedbackOthersLiveGetValue = null;
			viewModelIsLoadingGetValueSafeUnbox = false;
			viewModelIsLoading = null;
			viewModelIsLoadingGetValue = null;
		}
		// an empty list needs the loading state to decide the empty view
		if ((dirtyFlags & 0x20L) != 0) {
			// With dirty bits 0x1 and an empty list, the branch above left the loading value
			// false. This read supplies the current loader state for the empty view.
			if (viewModel != null) {
				viewModelIsLoading = viewModel.getLoaderState();
			}
			updateLiveDataRegistration(1, viewModelIsLoading);
			viewModelIsLoadingGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);
		}
		long dirtyFlagsAll = dirtyFlags & 0xfL;
		// The value is true only for an empty list while loading is true. An empty list with
		// loading false passes false.
		boolean emptyViewVisible = dirtyFlagsAll != 0 ? (viewModelFeedbackOthersLiveIsEmpty ? viewModelIsLoadingGetValueSafeUnbox : false) : false;
		if ((dirtyFlags & 0xeL) != 0) {
			// Receives the negated loading value, and only when the loader state, the view model
			// or full invalidation changed.
			BaseAdapter.setVisibleGone(this.loadingView, viewModelIsLoadingGetValueSafeUnboxNot);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// The mask 0xd covers a list change, a new view model or a full invalidation. The list
			// may be null and is passed on as it is.
			FeedBackBindingAdapterKt.setInterviewItems(this.interviewList, viewModelFeedbackOthersLiveGetValue);
		}
		if (dirtyFlagsAll != 0) {
			BaseAdapter.setVisibleGone(this.mboundView3, emptyViewVisible);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with 0x8, which lies in all three masks (0xf, 0xe and 0xd), so
			// every view is rebound.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (com.ellavia.domain.BR.viewModel == variableId) {
			setViewModel((com.ellavia.feedback.interview.OtherFeedbackVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Called with the observer's slot number. A true result marks the matching bit and lets
		// the base class schedule a rebind. Any other slot or field id returns false.
		switch (localFieldId) {
			case 0 :
				// viewModel.feedbackOthersLive
				if (fieldId == com.ellavia.domain.BR._all) {
					synchronized (this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1 :
				// viewModel.isLoading
				if (fieldId == com.ellavia.domain.BR._all) {
					synchronized (this) {
						mDirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
		}
		return false;
	}
}
