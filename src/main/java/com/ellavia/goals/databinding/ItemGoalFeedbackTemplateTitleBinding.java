/*
 * Base binding for a goal feedback template title row. It keeps the root ConstraintLayout and
 * title text view as final fields assigned once in the constructor, along with a bindable title
 * item that subclasses store through setTitleItem.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.goals.model.GoalFeedbackTemplateItem;

public abstract class ItemGoalFeedbackTemplateTitleBinding extends ViewDataBinding {
    public final ConstraintLayout titleLayout;
    public final AppCompatTextView titleText;
    /**
     * Holds the item passed to setTitleItem, and the implementation reads its question number and
     * title.
     */
    @Bindable
    public GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle mTitleItem;

    public ItemGoalFeedbackTemplateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    public abstract void setTitleItem(GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle titleItem);
}
