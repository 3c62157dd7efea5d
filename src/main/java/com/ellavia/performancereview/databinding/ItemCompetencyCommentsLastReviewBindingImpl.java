/*
 * Concrete binding for the competency comments row, using the same dirty-bit scheme as the
 * review-comments row. Each setter stores its value, ORs a bit under the lock, notifies listeners
 * and requests a rebind. executeBindings takes and clears the flags, then updates the item views,
 * the comment view or the summary view according to masks 9, 10 and 12. Unlike the string fields,
 * the competency rating arrives as an int and is turned into text before it is shown.
 */
package com.ellavia.performancereview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemCompetencyCommentsLastReviewBindingImpl extends ItemCompetencyCommentsLastReviewBinding {
    /**
     * Views without binding expressions go to slots 7 to 13. Slot 0 is the root, and slots 1 to 6
     * are the bound views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 1: details item, bit 2: comment, bit 4: summary, bit 8: rebind everything
    public long mDirtyFlags = -1L;

    static  {
        // Each slot here must agree with the cast in the private constructor. For example,
        // cl_bottom_lt is slot 10, which becomes the clBottomLt argument.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cl_item, 8);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 9);
        sViewsWithIds.put(R.id.cl_bottom_lt, 10);
        sViewsWithIds.put(R.id.cl_requested_on, 11);
        sViewsWithIds.put(R.id.tv_requested_on, 12);
        sViewsWithIds.put(R.id.tv_check_in, 13);
    }

    public ItemCompetencyCommentsLastReviewBindingImpl(DataBindingComponent _bindingComponent,
            View _root) {
        // The length 14 covers slots 0 to 13.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, null, sViewsWithIds));
    }

    private ItemCompetencyCommentsLastReviewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 is the avatar, 2 the employee code, 3 the comment, 4 the summary, 5 the rating
        // and 6 the remarks. Zero local fields are passed because no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (View) bindings[7], (EllaViaImageView) bindings[1], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5]);
        // Clears the tags used to find the bound views, then records this binding on the root.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentTextView.setTag(null);
        this.summaryTextView.setTag(null);
        this.employeeCodeTextView.setTag(null);
        this.remarksTextView.setTag(null);
        this.ratingTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 9, 10 and 12, so this value makes every view group rebind.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value of -1 also counts as pending until invalidateAll replaces it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A wrong object type under a known ID throws ClassCastException. Unknown IDs return
        // false.
        if (com.ellavia.domain.BR.item == variableId) {
            setCompetencyRatingDetailsItem((CompetencyRatingDetailsItem)variable);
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
    public final void setCompetencyRatingDetailsItem(CompetencyRatingDetailsItem CompetencyRatingDetailsItem) {
        // The value is stored before the flag and the rebind request, so the pass that follows
        // reads it.
        this.mCompetencyRatingDetailsItem = CompetencyRatingDetailsItem;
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
        // The flags are taken and zeroed atomically, so a later setter call sets a new bit and
        // triggers another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompetencyRatingDetailsItem competencyRatingDetailsItem = this.mCompetencyRatingDetailsItem;
        String ratingComment = this.mRatingComment;
        String summaryText = this.mSummaryText;
        String competencyRatingDetailsItemEmployeeNameWithCode = null;
        String competencyRatingDetailsItemImageVirtualPath = null;
        String competencyRatingDetailsItemEmployeeName = null;
        String competencyRatingDetailsItemRemarks = null;
        // The rating keeps its default of 0 when the item is null.
        int competencyRatingDetailsItemCompetencyRatingFormatted = 0;
        String competencyRatingDetailsItemCompetencyRatingFormattedText = null;
        // With a null item, the four strings stay null and their views are blanked, but the rating
        // becomes 0, so ratingTextView shows "0".
        if ((dirtyFlags & 9L) != 0) {
            if (competencyRatingDetailsItem != null) {
                competencyRatingDetailsItemCompetencyRatingFormatted = competencyRatingDetailsItem.getCompetencyRatingFormatted();
                competencyRatingDetailsItemEmployeeNameWithCode = competencyRatingDetailsItem.getEmployeeNameWithCode();
                competencyRatingDetailsItemImageVirtualPath = competencyRatingDetailsItem.getImageVirtualPath();
                competencyRatingDetailsItemEmployeeName = competencyRatingDetailsItem.getEmployeeName();
                competencyRatingDetailsItemRemarks = competencyRatingDetailsItem.getRemarks();
            }
            // Concatenating with the empty string converts the int to its decimal text. For
            // example, a rating of 4 becomes "4".
            competencyRatingDetailsItemCompetencyRatingFormattedText = "" + competencyRatingDetailsItemCompetencyRatingFormatted;
        }
        // All four item views are updated together whenever bit 1 or bit 8 is set.
        if ((dirtyFlags & 9L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.avatarImage, competencyRatingDetailsItemImageVirtualPath, competencyRatingDetailsItemEmployeeName);
            TextViewBindingAdapter.setText(this.employeeCodeTextView, competencyRatingDetailsItemEmployeeNameWithCode);
            TextViewBindingAdapter.setText(this.remarksTextView, competencyRatingDetailsItemRemarks);
            TextViewBindingAdapter.setText(this.ratingTextView, competencyRatingDetailsItemCompetencyRatingFormattedText);
        }
        // Mask 10 runs on a comment change or a full rebind. For example, flags equal to 2 give
        // 2&10, which is 2, so the comment view updates.
        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(this.commentTextView, ratingComment);
        }
        if ((dirtyFlags & 12L) != 0) {
            // Mask 12 runs on a summary change or a full rebind. Flags equal to 1 give 1&12, which
            // is 0, so the summary view is skipped.
            TextViewBindingAdapter.setText(this.summaryTextView, summaryText);
        }
    }
}
