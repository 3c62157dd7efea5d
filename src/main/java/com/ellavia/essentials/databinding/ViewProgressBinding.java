/*
 * Base binding for a layout with no typed view fields, passing only the component, root and field
 * count upward.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewProgressBinding extends ViewDataBinding {
  public ViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
