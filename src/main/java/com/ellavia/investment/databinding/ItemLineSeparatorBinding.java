/*
 * Base binding for a line-separator layout with no exposed views; the superclass holds the root.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLineSeparatorBinding extends ViewDataBinding {
  public ItemLineSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
