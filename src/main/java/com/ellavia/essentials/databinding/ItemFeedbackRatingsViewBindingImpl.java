/*
 * Binds a FeedbackRatingQuestion to a row by toggling its bullet image and showing its formatted
 * question text. Setting the question records bit 0 and schedules a rebind. executeBindings takes
 * and clears the dirty bits under the binding's lock and applies both values when bit 0 or 1 was
 * set. The rating bar is only located by id; no rating value is read from it or written to it
 * here.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackRatingsViewBindingImpl extends ItemFeedbackRatingsViewBinding  {

    /**
     * Places the view with id rating in slot 3, which becomes the rating bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 3);
    }

    public ItemFeedbackRatingsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 are the root ConstraintLayout, bullet image, question text and rating bar;
        // the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFeedbackRatingsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatRatingBar) bindings[3]
            );
        this.bulletPoint.setTag(null);
        this.questionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, so the next pass rebinds both the bullet and
                // the question text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            // Only the item variable id is accepted, and a value of another type fails at the
            // cast.
            setFeedbackRatingQuestion((CommonFeedbackItems.FeedbackRatingQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeedbackRatingQuestion(CommonFeedbackItems.FeedbackRatingQuestion FeedbackRatingQuestion) {
        this.mQuestion = FeedbackRatingQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonFeedbackItems.FeedbackRatingQuestion question = mQuestion;
        String questionFormattedQuestion = null;
        boolean questionShowBulletPoint = false;

        // With a null question, the bullet stays hidden and the question text receives null.
        if ((dirtyFlags & 0x3L) != 0 && question != null) {
                questionFormattedQuestion = question.getFormattedQuestion();
                questionShowBulletPoint = question.getShowBulletPoint();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.bulletPoint, questionShowBulletPoint);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedHint(this.questionText, questionFormattedQuestion);
        }
    }
    // bit 0: question changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
