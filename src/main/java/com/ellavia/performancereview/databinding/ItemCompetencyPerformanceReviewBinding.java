/*
 * Base binding for an expandable competency review item. The item has a title, a read-more
 * description, an expand icon, a rating seek bar with labels, comment and remarks input fields,
 * and save and cancel buttons. It holds one bindable competency item. The constructor receives
 * fifteen views and keeps thirteen as public fields; the header and details layouts are not
 * stored. setCompetencyItem is abstract, so storing the item and scheduling a rebind belong to a
 * subclass.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem;

public abstract class ItemCompetencyPerformanceReviewBinding extends ViewDataBinding {
    public final EllaViaButton cancelButton;

    public final EllaViaInputTextField2 commentInputField;

    public final ConstraintLayout contentLayout;

    public final ReadMoreTextView descriptionText;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so the referenced views can be shown or hidden together.
     */
    public final Group detailsGroup;

    public final AppCompatImageView expandIcon;

    public final AppCompatTextView footerText;

    public final AppCompatImageView infoIcon;

    public final AppCompatTextView ratingLabel;

    public final AppCompatSeekBar ratingSeekBar;

    public final EllaViaInputTextField2 remarksInputField;

    public final EllaViaButton saveButton;

    public final AppCompatTextView titleTextView;

    /**
     * Assigning this field directly does not go through the setter, so it does not request a
     * rebind.
     */
    @Bindable
    public PerformanceReviewCompetencyItem mCompetencyItem;

    /**
     * Arguments are taken by position. footerText takes tvValue, ratingLabel takes tvRating,
     * descriptionText takes tvDetails and ratingSeekBar takes sbValue. clAppraiseViewHeader and
     * llAppraisalDetails are accepted but not kept.
     */
    public ItemCompetencyPerformanceReviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clAppraiseViewHeader, AppCompatTextView tvTitle,
            ConstraintLayout contentLayout, Group detailsGroup, AppCompatImageView ivExpander,
            ConstraintLayout llAppraisalDetails, EllaViaButton btnCancel, EllaViaButton btnSave,
            AppCompatSeekBar sbValue, AppCompatImageView ivInfo, EllaViaInputTextField2 tifComment,
            EllaViaInputTextField2 tifRemarks, ReadMoreTextView tvDetails, AppCompatTextView tvRating,
            AppCompatTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = tvTitle;
        this.contentLayout = contentLayout;
        this.detailsGroup = detailsGroup;
        this.expandIcon = ivExpander;
        this.saveButton = btnSave;
        this.cancelButton = btnCancel;
        this.ratingSeekBar = sbValue;
        this.infoIcon = ivInfo;
        this.commentInputField = tifComment;
        this.remarksInputField = tifRemarks;
        this.descriptionText = tvDetails;
        this.ratingLabel = tvRating;
        this.footerText = tvValue;
    }

    /**
     * The getter returns the current field and does not trigger binding.
     */
    public abstract void setCompetencyItem(PerformanceReviewCompetencyItem competencyItem);
    public PerformanceReviewCompetencyItem getCompetencyItem() { return mCompetencyItem; }
}
