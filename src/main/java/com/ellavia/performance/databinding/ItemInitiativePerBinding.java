/*
 * Declares the view references and bound values for an initiative list row; a subclass implements
 * the three setters and the view updates. The constructor receives every mapped view but keeps
 * only eleven as public fields. The layout containers, dividers and several labels are passed in
 * without being stored. The getters return the @Bindable fields directly, so they reflect whatever
 * the subclass's setters last stored.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.InitiativeRequest;
import com.ellavia.domain.model.performance.Labels;

public abstract class ItemInitiativePerBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView initiativeDateText;

    public final androidx.appcompat.widget.AppCompatImageView actionImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView lessMessageButton;

    public final androidx.appcompat.widget.AppCompatTextView lessPerformanceButton;

    public final androidx.appcompat.widget.AppCompatTextView feedbackText;

    public final androidx.appcompat.widget.AppCompatTextView completePercentageText;

    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public final androidx.appcompat.widget.AppCompatTextView linkedKpiText;

    public final androidx.appcompat.widget.AppCompatTextView performanceNameText;

    public final androidx.appcompat.widget.AppCompatTextView tvType1;

    /**
     * Current row model. The implementing class sets it through the item variable id and reads it
     * on each binding pass.
     */
    @Bindable
    public InitiativeRequest mInitiativeRequest;
    @Bindable
    public Labels mLabels;
    /**
     * Filled through the position variable id in the implementing class's setVariable, not through
     * an id named remarks.
     */
    @Bindable
    public String mRemarks;

    /**
     * Views are matched by position, so this argument order must match the casts in the
     * implementing constructor. _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemInitiativePerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView initiativeDateText
        , androidx.appcompat.widget.AppCompatImageView actionImage
        , androidx.constraintlayout.widget.ConstraintLayout clApprovedOn
        , androidx.constraintlayout.widget.ConstraintLayout clBottomLt
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout clRequestedOn
        , androidx.constraintlayout.widget.ConstraintLayout clTopLt
        , View devider
        , View divider
        , androidx.appcompat.widget.AppCompatTextView lessMessageButton
        , androidx.appcompat.widget.AppCompatTextView lessPerformanceButton
        , androidx.appcompat.widget.LinearLayoutCompat llRequested
        , androidx.appcompat.widget.AppCompatTextView tvApprovedOn
        , androidx.appcompat.widget.AppCompatTextView feedbackText
        , androidx.appcompat.widget.AppCompatTextView tvCheckIn
        , androidx.appcompat.widget.AppCompatTextView completePercentageText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView linkedKpiText
        , androidx.appcompat.widget.AppCompatTextView performanceNameText
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvType
        , androidx.appcompat.widget.AppCompatTextView tvType1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initiativeDateText = initiativeDateText;
        this.actionImage = actionImage;
        this.rootLayout = rootLayout;
        this.lessMessageButton = lessMessageButton;
        this.lessPerformanceButton = lessPerformanceButton;
        this.feedbackText = feedbackText;
        this.completePercentageText = completePercentageText;
        this.messageText = messageText;
        this.linkedKpiText = linkedKpiText;
        this.performanceNameText = performanceNameText;
        this.tvType1 = tvType1;
    }

    /**
     * Implementations store the value in mInitiativeRequest, the field getInitiativeRequest
     * returns.
     */
    public abstract void setInitiativeRequest(InitiativeRequest InitiativeRequest);
    public InitiativeRequest getInitiativeRequest() { return mInitiativeRequest; }

    public abstract void setLabels(Labels Labels);
    public Labels getLabels() { return mLabels; }

    public abstract void setRemarks(String Remarks);
    public String getRemarks() { return mRemarks; }
}
