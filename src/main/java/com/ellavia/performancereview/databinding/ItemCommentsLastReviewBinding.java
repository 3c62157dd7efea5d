/*
 * Base binding for a list row that shows one comment from a last review. It exposes the avatar and
 * seven text views as public fields and holds three bindable values: a rating-details item, a
 * comment string and a summary string. The constructor receives eighteen views but stores only
 * eight of them. The setters are abstract, so marking values dirty and scheduling a rebind belong
 * to the subclass, while the getters simply return the stored fields.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemCommentsLastReviewBinding extends ViewDataBinding {
    public final EllaViaImageView avatarImage;

    public final AppCompatTextView commentTextView;

    public final AppCompatTextView employeeCodeTextView;

    public final AppCompatTextView fileNameTextView;

    public final AppCompatTextView ratingTextView;

    public final AppCompatTextView remarksTextView;

    public final AppCompatTextView summaryTextView;

    public final AppCompatTextView targetAchievementTextView;

    /**
     * These public fields are written by the setters. Assigning one directly does not set a dirty
     * bit, so the views pick up the value only on a later rebind that covers its group.
     */
    @Bindable
    public ReviewKraKpiRatingDetailsItem mRatingDetailsItem;

    @Bindable
    public String mRatingComment;

    @Bindable
    public String mSummaryText;

    /**
     * The subclass passes views by position, so swapping two arguments of the same type still
     * compiles but binds the wrong view. Field names differ from parameter names: summaryTextView
     * takes tvEmpDetails, targetAchievementTextView takes tvAppPendingValue, fileNameTextView
     * takes tvRemarksValue and ratingTextView takes tvTypValue.
     */
    public ItemCommentsLastReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clApprovedOn, ConstraintLayout clBottomLt, ConstraintLayout clItem,
            ConstraintLayout clRequestedOn, View divider, EllaViaImageView imgAvatar, ConstraintLayout info,
            AppCompatTextView tvComment, AppCompatTextView tvEmpDetails, AppCompatTextView tvEmployeeCode,
            AppCompatTextView tvAppPending, AppCompatTextView tvAppPendingValue, AppCompatTextView tvAttachment,
            AppCompatTextView tvCheckIn, AppCompatTextView tvRemarks, AppCompatTextView tvRemarksValue,
            AppCompatTextView tvTyp, AppCompatTextView tvTypValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = imgAvatar;
        this.commentTextView = tvComment;
        this.summaryTextView = tvEmpDetails;
        this.employeeCodeTextView = tvEmployeeCode;
        this.targetAchievementTextView = tvAppPendingValue;
        this.remarksTextView = tvRemarks;
        this.fileNameTextView = tvRemarksValue;
        this.ratingTextView = tvTypValue;
    }

    /**
     * Each getter returns the field as stored. A value set here reaches the views only after the
     * subclass runs its binding pass.
     */
    public abstract void setRatingComment(String ratingComment);
    public String getRatingComment() { return mRatingComment; }

    public abstract void setRatingDetailsItem(ReviewKraKpiRatingDetailsItem ratingDetailsItem);
    public ReviewKraKpiRatingDetailsItem getRatingDetailsItem() { return mRatingDetailsItem; }

    public abstract void setSummaryText(String summaryText);
    public String getSummaryText() { return mSummaryText; }
}
