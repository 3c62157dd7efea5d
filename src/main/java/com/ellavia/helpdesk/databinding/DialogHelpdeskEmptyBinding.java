/*
 * Abstract data-binding type for a dialog layout with no bound views or variables; it only
 * forwards construction.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogHelpdeskEmptyBinding extends ViewDataBinding {
  public DialogHelpdeskEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
