/*
 * Binding for a layout that exposes no views or variables beyond its root.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogGoalsEmptyBinding extends ViewDataBinding {
  public DialogGoalsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
