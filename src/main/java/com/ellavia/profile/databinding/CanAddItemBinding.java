/*
 * Declares the binding for the snapshot add-item row, exposing its EllaViaButton and the bound
 * SnapshotsItem.AddItem. CanAddItemBindingImpl implements setAddItem to record the item and
 * schedule a rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.profile.SnapshotsItem;

public abstract class CanAddItemBinding extends ViewDataBinding {
  public final EllaViaButton button;

  @Bindable
  public SnapshotsItem.AddItem mAddItem;

  public CanAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setAddItem(SnapshotsItem.AddItem addItem);
}
