/*
 * Declares the views and three bindable values for an item that shows level-wise review details,
 * remarks and an individual goal field. The constructor receives sixteen views in a fixed order
 * and keeps some of them as final fields. The three abstract setters let callers supply
 * mLevelReviewDetails, mRemarks and mGoalField without knowing the concrete subclass.
 */
package com.ellavia.dialog.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWelraRioBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public com.ellavia.domain.model.performance.LevelWiseReviewDetails mLevelReviewDetails;

    @androidx.databinding.Bindable
    public java.lang.String mRemarks;

    @androidx.databinding.Bindable
    public com.ellavia.domain.model.goals.GoalFieldIndividual mGoalField;

    public final com.ellavia.essentials.widget.EllaViaImageView icon;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView scoreText;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public final androidx.appcompat.widget.AppCompatTextView ratingText;

    public final androidx.appcompat.widget.AppCompatTextView commentText;

    public final androidx.appcompat.widget.AppCompatTextView managerText;

    public final androidx.appcompat.widget.AppCompatTextView tvViewDetails;

    public final androidx.appcompat.widget.AppCompatTextView tvImageLink;

    public final androidx.appcompat.widget.AppCompatTextView tvViewFeedback;

    /**
     * The views must be passed in this exact order. Of the sixteen, contentLayout,
     * note, id, actionText, tvTagDescription and tvTagName are dropped; only the nine assigned
     * below are kept as fields.
     */
    public ItemWelraRioBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.ellavia.essentials.widget.EllaViaImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView scoreText
        , androidx.appcompat.widget.AppCompatTextView tvImageLink
        , androidx.appcompat.widget.AppCompatTextView note
        , androidx.appcompat.widget.AppCompatTextView id
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView tvTagDescription
        , androidx.appcompat.widget.AppCompatTextView ratingText
        , androidx.appcompat.widget.AppCompatTextView tvTagName
        , androidx.appcompat.widget.AppCompatTextView commentText
        , androidx.appcompat.widget.AppCompatTextView managerText
        , androidx.appcompat.widget.AppCompatTextView tvViewDetails
        , androidx.appcompat.widget.AppCompatTextView tvViewFeedback
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. None of the view arguments reach the
        // superclass; only the fields assigned below keep them.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.labelText = labelText;
        this.ratingText = ratingText;
        this.commentText = commentText;
        this.managerText = managerText;
        this.tvViewDetails = tvViewDetails;
        this.tvViewFeedback = tvViewFeedback;
        // tvImageLink is fifth in the parameter list but assigned last. Callers depend only on the
        // parameter position, not on this assignment order.
        this.tvImageLink = tvImageLink;
    }

    /**
     * Declared abstract so calling code can set the review details through this type. Remarks and
     * the goal field follow the same pattern below.
     */
    public abstract void setLevelReviewDetails(com.ellavia.domain.model.performance.LevelWiseReviewDetails LevelReviewDetails);

    public abstract void setRemarks(java.lang.String Remarks);

    public abstract void setGoalField(com.ellavia.domain.model.goals.GoalFieldIndividual GoalField);

}
