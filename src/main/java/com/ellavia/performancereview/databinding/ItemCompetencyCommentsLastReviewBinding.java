/*
 * Base binding for a list row that shows one comment on a competency from a last review. It
 * exposes the avatar and five text views as public fields and holds three bindable values: a
 * competency rating-details item, a comment string and a summary string. The constructor receives
 * thirteen views and stores six. The setters are abstract and left to the subclass, which handles
 * dirty tracking, while the getters return the stored fields.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemCompetencyCommentsLastReviewBinding extends ViewDataBinding {
    public final EllaViaImageView avatarImage;

    public final AppCompatTextView commentTextView;

    public final AppCompatTextView employeeCodeTextView;

    public final AppCompatTextView ratingTextView;

    public final AppCompatTextView remarksTextView;

    public final AppCompatTextView summaryTextView;

    /**
     * Setting this field directly does not mark it dirty, so the views show a new value only after
     * a rebind that includes the item bit or the rebind-all bit.
     */
    @Bindable
    public CompetencyRatingDetailsItem mCompetencyRatingDetailsItem;

    @Bindable
    public String mRatingComment;

    @Bindable
    public String mSummaryText;

    /**
     * Arguments are matched by position. summaryTextView takes tvEmpDetails, remarksTextView takes
     * tvRemarksValue and ratingTextView takes tvTyp. The constraint layouts, divider, tvCheckIn
     * and tvRequestedOn are accepted but not kept.
     */
    public ItemCompetencyCommentsLastReviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clBottomLt, ConstraintLayout clItem,
            ConstraintLayout clRequestedOn, View divider, EllaViaImageView imgAvatar, ConstraintLayout info,
            AppCompatTextView tvComment, AppCompatTextView tvEmpDetails, AppCompatTextView tvEmployeeCode,
            AppCompatTextView tvCheckIn, AppCompatTextView tvRemarksValue,
            AppCompatTextView tvRequestedOn, AppCompatTextView tvTyp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = imgAvatar;
        this.commentTextView = tvComment;
        this.summaryTextView = tvEmpDetails;
        this.employeeCodeTextView = tvEmployeeCode;
        this.remarksTextView = tvRemarksValue;
        this.ratingTextView = tvTyp;
    }

    /**
     * The getters return the stored fields without triggering a binding pass.
     */
    public abstract void setCompetencyRatingDetailsItem(CompetencyRatingDetailsItem competencyRatingDetailsItem);
    public CompetencyRatingDetailsItem getCompetencyRatingDetailsItem() { return mCompetencyRatingDetailsItem; }

    public abstract void setRatingComment(String ratingComment);
    public String getRatingComment() { return mRatingComment; }

    public abstract void setSummaryText(String summaryText);
    public String getSummaryText() { return mSummaryText; }
}
