/*
 * A binding base for a layout with no referenced views and no variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEmptyBinding extends ViewDataBinding {
  public DialogEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
