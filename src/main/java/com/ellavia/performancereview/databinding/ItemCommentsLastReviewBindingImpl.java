/*
 * Concrete binding for the review-comments row. It finds the row's views, tracks which of its
 * three bindable values changed, and copies them into the views. Each setter stores its value, ORs
 * a bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and updates only the view
 * groups whose bits are set. The constructor calls invalidateAll, so the first pass fills every
 * view.
 */
package com.ellavia.performancereview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemCommentsLastReviewBindingImpl extends ItemCommentsLastReviewBinding {
    /**
     * Maps the IDs of views that carry no binding expressions to fixed slots 9 to 18 of the
     * bindings array. Slot 0 is the root, and slots 1 to 8 hold the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 1: details item, bit 2: comment, bit 4: summary, bit 8: rebind everything
    public long mDirtyFlags = -1L;

    static  {
        // Each slot number must match the index that the private constructor casts. For example,
        // cl_approved_on goes to slot 15, which is passed as the first ConstraintLayout argument,
        // clApprovedOn.
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.cl_item, 10);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 11);
        sViewsWithIds.put(R.id.cl_bottom_lt, 12);
        sViewsWithIds.put(R.id.cl_requested_on, 13);
        sViewsWithIds.put(R.id.tv_requested_on, 14);
        sViewsWithIds.put(R.id.cl_approved_on, 15);
        sViewsWithIds.put(R.id.tv_approved_on, 16);
        sViewsWithIds.put(R.id.tv_check_in, 17);
        sViewsWithIds.put(R.id.tv_attachment, 18);
    }

    public ItemCommentsLastReviewBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The array length 19 must exceed the highest slot, 18. Otherwise mapBindings has nowhere
        // to store slot 18.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 19, null, sViewsWithIds));
    }

    private ItemCommentsLastReviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are passed, which fits onFieldChange ignoring every change. The slots
        // map as follows: 1 is the avatar, 2 the employee code, 3 the comment, 4 the summary, 5
        // the rating, 6 the target achievement, 7 the remarks and 8 the file name.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (View) bindings[9], (EllaViaImageView) bindings[1], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5]);
        // Clears the lookup tags now that mapBindings has located each view. setRootTag then
        // records this binding on the root view.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentTextView.setTag(null);
        this.summaryTextView.setTag(null);
        this.employeeCodeTextView.setTag(null);
        this.targetAchievementTextView.setTag(null);
        this.remarksTextView.setTag(null);
        this.fileNameTextView.setTag(null);
        this.ratingTextView.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so that the first executeBindings writes every bound view, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits with 8. Masks 9, 10 and 12 each contain 8,
            // so all three view groups run on the next pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set. That includes the starting value of -1, which
            // stays in place until the constructor reaches invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each BR identifier to its typed setter. A matching ID carrying an object of the
        // wrong type throws ClassCastException. An unknown ID returns false and changes nothing.
        if (com.ellavia.domain.BR.item == variableId) {
            setRatingDetailsItem((ReviewKraKpiRatingDetailsItem)variable);
        } else if (com.ellavia.domain.BR.title1 == variableId) {
            setRatingComment((String)variable);
        } else if (com.ellavia.domain.BR.title2 == variableId) {
            setSummaryText((String)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRatingDetailsItem(ReviewKraKpiRatingDetailsItem RatingDetailsItem) {
        // The field is written before the flag is set and the rebind is requested, so any pass
        // triggered by this call sees the new value.
        this.mRatingDetailsItem = RatingDetailsItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setRatingComment(String RatingComment) {
        this.mRatingComment = RatingComment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.title1);
        super.requestRebind();
    }

    @Override
    public final void setSummaryText(String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.title2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing the flags under the lock means that a setter call arriving after
        // the clear sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReviewKraKpiRatingDetailsItem ratingDetailsItem = this.mRatingDetailsItem;
        String ratingComment = this.mRatingComment;
        String summaryText = this.mSummaryText;
        String ratingDetailsItemKpiUploadedFileName = null;
        String ratingDetailsItemRemarks = null;
        String ratingDetailsItemEmployeeName = null;
        String ratingDetailsItemImageVirtualPath = null;
        String ratingDetailsItemKpiTargetAchievementFormatted = null;
        String ratingDetailsItemEmployeeNameWithCode = null;
        String ratingDetailsItemKpiRatingFormatted = null;
        // Mask 9 is bit 1 plus bit 8. If the item is null, all seven strings stay null, and the
        // views below are given null, which blanks out whatever the row showed before.
        if ((dirtyFlags & 9L) != 0) {
            if (ratingDetailsItem != null) {
                ratingDetailsItemKpiUploadedFileName = ratingDetailsItem.getKpiUploadedFileName();
                ratingDetailsItemRemarks = ratingDetailsItem.getRemarks();
                ratingDetailsItemEmployeeName = ratingDetailsItem.getEmployeeName();
                ratingDetailsItemImageVirtualPath = ratingDetailsItem.getImageVirtualPath();
                ratingDetailsItemKpiTargetAchievementFormatted = ratingDetailsItem.getKpiTargetAchievementFormatted();
                ratingDetailsItemEmployeeNameWithCode = ratingDetailsItem.getEmployeeNameWithCode();
                ratingDetailsItemKpiRatingFormatted = ratingDetailsItem.getKpiRatingFormatted();
            }
        }
        // All six item-driven views are rewritten together, even when only one property of the
        // item changed.
        if ((dirtyFlags & 9L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.avatarImage, ratingDetailsItemImageVirtualPath, ratingDetailsItemEmployeeName);
            TextViewBindingAdapter.setText(this.employeeCodeTextView, ratingDetailsItemEmployeeNameWithCode);
            TextViewBindingAdapter.setText(this.targetAchievementTextView, ratingDetailsItemKpiTargetAchievementFormatted);
            TextViewBindingAdapter.setText(this.remarksTextView, ratingDetailsItemRemarks);
            TextViewBindingAdapter.setText(this.fileNameTextView, ratingDetailsItemKpiUploadedFileName);
            TextViewBindingAdapter.setText(this.ratingTextView, ratingDetailsItemKpiRatingFormatted);
        }
        // Mask 10 is bit 2 plus bit 8. For example, after only setSummaryText the flags equal 4:
        // 4&9 is 0 and 4&10 is 0, but 4&12 is 4, so only the summary view updates.
        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(this.commentTextView, ratingComment);
        }
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.summaryTextView, summaryText);
        }
    }
}
