/*
 * Base binding for a separator layout that exposes no views, only the root that the superclass
 * handles.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutSeparatorBinding extends ViewDataBinding {
  public ItemLayoutSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
