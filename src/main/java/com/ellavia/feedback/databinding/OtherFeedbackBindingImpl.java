/*
 * Fills the feedback card from an InterviewFeedbackOther. setFeedback, or setVariable with
 * BR.viewModel, stores the object, sets dirty bit 0x1 and requests a rebind; executeBindings then
 * reads the text fields and the selected FeedbackRating. The rating becomes five flags, one per
 * rating row. Each flag picks a selected or plain drawable for its icon, and sets the selected
 * state of its layout through TextBindingAdapter.bindViewSelected. Bit 0x2 is the full
 * invalidation that the constructor sets through invalidateAll, and the mask 0x3 means either
 * cause.
 */
package com.ellavia.feedback.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.feedback.FeedbackRating;
import com.ellavia.domain.model.feedback.InterviewFeedbackOther;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class OtherFeedbackBindingImpl extends OtherFeedbackBinding  {

	/**
	 * Slots 15 to 24 hold views found only by id. Slots 0 to 14 hold the root and the views whose
	 * tags the constructor clears.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.ellavia.android.R.id.cardData, 15);
		sViewsWithIds.put(com.ellavia.android.R.id.emojiLy, 16);
		sViewsWithIds.put(com.ellavia.android.R.id.ivClose, 17);
		sViewsWithIds.put(com.ellavia.android.R.id.empRv, 18);
		sViewsWithIds.put(com.ellavia.android.R.id.clHide, 19);
		sViewsWithIds.put(com.ellavia.android.R.id.key, 20);
		sViewsWithIds.put(com.ellavia.android.R.id.emojiLL, 21);
		sViewsWithIds.put(com.ellavia.android.R.id.details, 22);
		sViewsWithIds.put(com.ellavia.android.R.id.noteKey, 23);
		sViewsWithIds.put(com.ellavia.android.R.id.attachmentKey, 24);
	}

	/**
	 * Starts as all ones. The constructor's invalidateAll replaces it with 0x2 before any binding
	 * runs.
	 */
	public long mDirtyFlags = -1L;

	public OtherFeedbackBindingImpl(DataBindingComponent bindingComponent,
	                                View root) {
		// The count of 25 is the 15 tagged slots plus the 10 id-only views listed above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,
				null, sViewsWithIds));
	}

	private OtherFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
	                                 Object[] bindings) {
		// Arguments follow the parent constructor's parameter order. Adding a view therefore means
		// changing this list, the slot count and sViewsWithIds together.
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatTextView) bindings[24]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
				, (androidx.cardview.widget.CardView) bindings[15]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
				, (androidx.recyclerview.widget.RecyclerView) bindings[22]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
				, (androidx.recyclerview.widget.RecyclerView) bindings[18]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[12]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[17]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[20]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[23]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[13]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
		);
		// Clears the tag that mapBindings read to place each bound view, for every tagged view
		// including the root below.
		this.attachmentText.setTag(null);
		this.strongHireLayout.setTag(null);
		this.holdLayout.setTag(null);
		this.hireLayout.setTag(null);
		this.roundNameText.setTag(null);
		this.excellentIcon.setTag(null);
		this.holdIcon.setTag(null);
		this.greatIcon.setTag(null);
		this.poorIcon.setTag(null);
		this.terribleIcon.setTag(null);
		// The root has no field, so a local is enough to clear its tag.
		androidx.constraintlayout.widget.ConstraintLayout view = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		view.setTag(null);

		this.remarksText.setTag(null);
		this.noHireLayout.setTag(null);
		this.strongNoHireLayout.setTag(null);
		this.nameText.setTag(null);

		setRootTag(root);
		// listeners
		invalidateAll();
	}

	@Override
	public final void setFeedback(InterviewFeedbackOther Feedback) {
		this.feedback = Feedback;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// The notified id is BR.viewModel, the same id that setVariable maps to this setter.
		notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and zeroed under the lock. A set that happens during this pass
		// therefore lands in mDirtyFlags and causes another pass, instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		InterviewFeedbackOther feedback = this.feedback;
		String feedbackAttachedFileName = null;
		String feedbackRemarks = null;
		String feedbackRoundName = null;
		String feedbackName = null;
		FeedbackRating feedbackSelectedType = null;
		boolean feedbackIsHire = false;
		boolean feedbackIsStrongHire = false;
		boolean feedbackIsHold = false;
		boolean feedbackIsStrongNoHire = false;
		boolean feedbackIsNoHire = false;
		Drawable greatIconFeedbackIsHireDrawableGreatIconContextDrawableGreatSelectedGreatIconContextDrawableIcGreat = null;
		Drawable excellentIconFeedbackIsStrongHireDrawableExcellentIconContextDrawableExcellentSelectedExcellentIconContextDrawableIcExcellent = null;
		Drawable holdIconFeedbackIsHoldDrawableHoldIconContextDrawableIcHoldSelectedHoldIconContextDrawableIcHold = null;
		Drawable terribleIconFeedbackIsStrongNoHireDrawableTerribleIconContextDrawableTerribleSelectedTerribleIconContextDrawableIcTerrible = null;
		Drawable poorIconFeedbackIsNoHireDrawablePoorIconContextDrawablePoorSelectedPoorIconContextDrawableIcPoor = null;

		if ((dirtyFlags & 0x3L) != 0) {

			// A null feedback leaves every string and the rating null. Every flag below is then
			// false, every icon gets its plain drawable, and every text is set to null.
			if (feedback != null) {
				// read feedback.attachedFileName
				feedbackAttachedFileName = feedback.getAttachedFileName();
				// read feedback.remarks
				feedbackRemarks = feedback.getRemarks();
				// read feedback.roundName
				feedbackRoundName = feedback.getRoundName();
				// read feedback.selectedType
				feedbackSelectedType = feedback.getSelectedType();
				// read feedback.name
				feedbackName = feedback.getName();
			}

			// A null rating, or one matching none of the five, leaves all flags false. With HOLD,
			// feedbackIsHold becomes true, so holdLayout is selected and holdIcon gets
			// ic_hold_selected.
			feedbackIsHire = feedbackSelectedType == FeedbackRating.HIRE;
			feedbackIsStrongHire = feedbackSelectedType == FeedbackRating.STRONG_HIRE;
			feedbackIsHold = feedbackSelectedType == FeedbackRating.HOLD;
			feedbackIsStrongNoHire = feedbackSelectedType == FeedbackRating.STRONG_NO_HIRE;
			feedbackIsNoHire = feedbackSelectedType == FeedbackRating.NO_HIRE;

			// Each pair of bits records which branch a rating test took: HIRE 0x800/0x400,
			// STRONG_HIRE 0x80/0x40, HOLD 0x20/0x10, STRONG_NO_HIRE 0x8/0x4, NO_HIRE 0x200/0x100.
			// These bits are set only in the local copy. The inner 0x3 test always passes here,
			// because the outer test did.
			if ((dirtyFlags & 0x3L) != 0) {
				if (feedbackIsHire) {
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x400L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (feedbackIsStrongHire) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (feedbackIsHold) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (feedbackIsStrongNoHire) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (feedbackIsNoHire) {
					dirtyFlags |= 0x200L;
				}
				else {
					dirtyFlags |= 0x100L;
				}
			}

			// Each drawable is resolved against its own icon's Context through AppCompatResources.
			greatIconFeedbackIsHireDrawableGreatIconContextDrawableGreatSelectedGreatIconContextDrawableIcGreat = AppCompatResources.getDrawable(greatIcon.getContext(), feedbackIsHire ? R.drawable.great_selected : R.drawable.ic_great);
			excellentIconFeedbackIsStrongHireDrawableExcellentIconContextDrawableExcellentSelectedExcellentIconContextDrawableIcExcellent = AppCompatResources.getDrawable(excellentIcon.getContext(), feedbackIsStrongHire ? R.drawable.excellent_selected : R.drawable.ic_excellent);
			holdIconFeedbackIsHoldDrawableHoldIconContextDrawableIcHoldSelectedHoldIconContextDrawableIcHold = ((feedbackIsHold) ? (AppCompatResources.getDrawable(holdIcon.getContext(), R.drawable.ic_hold_selected)) : (AppCompatResources.getDrawable(holdIcon.getContext(), R.drawable.ic_hold)));
			terribleIconFeedbackIsStrongNoHireDrawableTerribleIconContextDrawableTerribleSelectedTerribleIconContextDrawableIcTerrible = AppCompatResources.getDrawable(terribleIcon.getContext(), feedbackIsStrongNoHire ? R.drawable.terrible_selected : R.drawable.ic_terrible);
			poorIconFeedbackIsNoHireDrawablePoorIconContextDrawablePoorSelectedPoorIconContextDrawableIcPoor = ((feedbackIsNoHire) ? (AppCompatResources.getDrawable(poorIcon.getContext(), R.drawable.poor_selected)) : (AppCompatResources.getDrawable(poorIcon.getContext(), R.drawable.ic_poor)));
		}
		// Every view is written together whenever either bit is set. Setting the same feedback
		// again still rewrites all of them.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.attachmentText, feedbackAttachedFileName);
			TextBindingAdapter.bindViewSelected(this.strongHireLayout, feedbackIsStrongHire);
			TextBindingAdapter.bindViewSelected(this.holdLayout, feedbackIsHold);
			TextBindingAdapter.bindViewSelected(this.hireLayout, feedbackIsHire);
			TextViewBindingAdapter.setText(this.roundNameText, feedbackRoundName);
			ImageViewBindingAdapter.setImageDrawable(this.excellentIcon, excellentIconFeedbackIsStrongHireDrawableExcellentIconContextDrawableExcellentSelectedExcellentIconContextDrawableIcExcellent);
			ImageViewBindingAdapter.setImageDrawable(this.holdIcon, holdIconFeedbackIsHoldDrawableHoldIconContextDrawableIcHoldSelectedHoldIconContextDrawableIcHold);
			ImageViewBindingAdapter.setImageDrawable(this.greatIcon, greatIconFeedbackIsHireDrawableGreatIconContextDrawableGreatSelectedGreatIconContextDrawableIcGreat);
			ImageViewBindingAdapter.setImageDrawable(this.poorIcon, poorIconFeedbackIsNoHireDrawablePoorIconContextDrawablePoorSelectedPoorIconContextDrawableIcPoor);
			ImageViewBindingAdapter.setImageDrawable(this.terribleIcon, terribleIconFeedbackIsStrongNoHireDrawableTerribleIconContextDrawableTerribleSelectedTerribleIconContextDrawableIcTerrible);
			TextViewBindingAdapter.setText(this.remarksText, feedbackRemarks);
			TextBindingAdapter.bindViewSelected(this.noHireLayout, feedbackIsNoHire);
			TextBindingAdapter.bindViewSelected(this.strongNoHireLayout, feedbackIsStrongNoHire);
			TextViewBindingAdapter.setText(this.nameText, feedbackName);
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
		// Replaces any pending bits with 0x2. Since 0x2 falls inside the 0x3 mask, the next pass
		// re-reads everything.
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted. Any other id returns false and changes nothing.
		if (com.ellavia.domain.BR.viewModel == variableId) {
			setFeedback((com.ellavia.domain.model.feedback.InterviewFeedbackOther) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so nothing inside feedback is observed. Changes to that
		// object reach the views only through another setFeedback call.
		return false;
	}
}
