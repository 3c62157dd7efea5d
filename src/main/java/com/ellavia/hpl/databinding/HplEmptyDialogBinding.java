/*
 * Abstract binding for the empty dialog that declares no views or variables and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HplEmptyDialogBinding extends ViewDataBinding {
  public HplEmptyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
