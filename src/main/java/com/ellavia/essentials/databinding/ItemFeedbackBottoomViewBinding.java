/*
 * Parent type for the bottom curve feedback item binding; it exposes no views or variables and
 * declares clearBottomCurve for subclasses to implement.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackBottoomViewBinding extends ViewDataBinding {
  public ItemFeedbackBottoomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void clearBottomCurve();
}
