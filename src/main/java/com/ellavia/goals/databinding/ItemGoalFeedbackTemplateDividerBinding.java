/*
 * Base binding for the goal feedback template divider row. Its one view field, the root
 * ConstraintLayout, is assigned once by the constructor, and it declares no variables.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoalFeedbackTemplateDividerBinding extends ViewDataBinding {
    public final ConstraintLayout dividerLayout;

    public ItemGoalFeedbackTemplateDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dividerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
    }
}
