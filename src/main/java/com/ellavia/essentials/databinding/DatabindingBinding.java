/*
 * Abstract base with no views or variables of its own that passes its constructor arguments to
 * ViewDataBinding.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DatabindingBinding extends ViewDataBinding {

  public DatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
