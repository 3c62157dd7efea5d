/*
 * Base binding for the top curve item of the goal feedback template. It has no view fields or
 * variables and forwards its constructor arguments to ViewDataBinding.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGoalFeebackTemplateTopCurveBinding extends ViewDataBinding {

    public ItemGoalFeebackTemplateTopCurveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
