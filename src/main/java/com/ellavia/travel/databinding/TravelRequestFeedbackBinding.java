/*
 * Abstract binding for the feedback layout that only forwards component, root and local field
 * count to ViewDataBinding and declares no view fields.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TravelRequestFeedbackBinding extends ViewDataBinding {
  public TravelRequestFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttons) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
