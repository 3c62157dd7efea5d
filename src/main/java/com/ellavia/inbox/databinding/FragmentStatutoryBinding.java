/*
 * Declares the abstract binding for a statutory screen; its constructor hands only the binding
 * component, root and local field count to ViewDataBinding, and subclasses supply refreshBindings.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatutoryBinding extends ViewDataBinding {

  public FragmentStatutoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorMsg,
      AppCompatImageView ivIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void refreshBindings();
}
