/*
 * Parent type for the bottom progress item layout binding; it exposes no views or variables and
 * only forwards its constructor arguments.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomProgressBinding extends ViewDataBinding {
  public ItemBottomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
