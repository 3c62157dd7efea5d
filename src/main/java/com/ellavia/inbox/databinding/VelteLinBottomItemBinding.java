/*
 * Abstract base for the bottom-item row binding, adding a clear method that the implementing class
 * leaves empty.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VelteLinBottomItemBinding extends ViewDataBinding {
  public VelteLinBottomItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void clear();
}
