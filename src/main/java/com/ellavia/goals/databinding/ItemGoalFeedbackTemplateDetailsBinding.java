/*
 * Base binding for a goal feedback template details row. It keeps the root ConstraintLayout and
 * its text view as final fields assigned once in the constructor, along with a bindable details
 * item that subclasses store through setDetailsItem.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.goals.model.GoalFeedbackTemplateItem;

public abstract class ItemGoalFeedbackTemplateDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout detailsLayout;
    public final AppCompatTextView detailsText;
    /**
     * Holds the last item passed to setDetailsItem and is null until then.
     */
    @Bindable
    public GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails mDetailsItem;

    public ItemGoalFeedbackTemplateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout detailsLayout, AppCompatTextView detailsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
    }

    public abstract void setDetailsItem(GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails detailsItem);
}
