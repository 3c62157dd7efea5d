/*
 * Binds a DropDownReason to a skill search row. setReason and setOnItemClickListener each set a
 * dirty bit and request a rebind, and executeBindings later copies the reason's text into
 * skillText. Clicks on the root layout go through mCallback1 to _internalCallbackOnClick, which
 * reads both bindable fields at click time. Dirty bits are 0x1 for the reason, 0x2 for the
 * listener and 0x4 for full invalidation.
 */
package com.ellavia.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.DropDownReason;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.feedback.generated.callback.OnClickListener;

public class ItemSkillsSearchBindingImpl extends ItemSkillsSearchBinding implements OnClickListener.Listener {

	/**
	 * Maps the divider's view id to slot 2 of the array that mapBindings fills. Slots 0 and 1 hold
	 * the root layout and skillText.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.ellavia.android.R.id.divider, 2);
	}

	public final OnClickListener mCallback1;
	public final ConstraintLayout mboundView0;
	public long mDirtyFlags = -1L;

	public ItemSkillsSearchBindingImpl(DataBindingComponent bindingComponent,
	                                   View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				null, sViewsWithIds));
	}

	private ItemSkillsSearchBindingImpl(DataBindingComponent bindingComponent, View root,
	                                    Object[] bindings) {
		super(bindingComponent, root, 0
				, (View) bindings[2]
				, (AppCompatTextView) bindings[1]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.skillText.setTag(null);

		setRootTag(root);
		// listeners
		mCallback1 = new OnClickListener(this, 1);
		// Sets the full-invalidation bit, so the first executeBindings both attaches the click
		// listener and writes the text.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		// localize variables for thread safety
		DropDownReason feedback = reason;
		OnItemClickListener<DropDownReason> feedbackViewModel = onItemClickListener;
		boolean feedbackViewModelJavaLangObjectNull = false;

		// A null listener makes the click do nothing. A null reason is still passed on to the
		// listener.
		feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
		if (feedbackViewModelJavaLangObjectNull) {
			feedbackViewModel.onItemClick(feedback);
		}
	}

	@Override
	public final void setReason(DropDownReason Reason) {
		this.reason = Reason;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// setVariable routes BR.item back to this setter, so the same id is used in both
		// directions.
		notifyPropertyChanged(com.ellavia.domain.BR.item);
		super.requestRebind();
	}

	@Override
	public final void setOnItemClickListener(OnItemClickListener<DropDownReason> OnItemClickListener) {
		this.onItemClickListener = OnItemClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(com.ellavia.domain.BR.listener);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String feedbackFeedbackText = null;
		com.ellavia.domain.model.profile.DropDownReason feedback = reason;

		// The mask 0x5 covers a new reason (0x1) or a full invalidation (0x4). A null reason
		// leaves the text null.
		if ((dirtyFlags & 0x5L) != 0) {
			if (feedback != null) {
				// read feedback.text
				feedbackFeedbackText = feedback.getText();
			}
		}
		// The listener is attached only on full invalidation, because mCallback1 is final. A new
		// listener (0x2) needs no view update, since the callback reads the field when the row is
		// clicked.
		if ((dirtyFlags & 0x4L) != 0) {
			this.mboundView0.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillText, feedbackFeedbackText);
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
			// Overwrites rather than ORs, because 0x4 passes every check in executeBindings.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (com.ellavia.domain.BR.item == variableId) {
			setReason((com.ellavia.domain.model.profile.DropDownReason) variable);
		} else if (com.ellavia.domain.BR.listener == variableId) {
			setOnItemClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.profile.DropDownReason>) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observed field can report a change here.
		return false;
	}
}
