/*
 * Declares the binding for a checkbox row in the snapshot list, exposing the AppCompatCheckBox and
 * the bound SnapshotsItem.CheckBoxItem. CheckboxItemBindingImpl implements setCheckBoxItem to
 * store the item and schedule a rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class CheckboxItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  @Bindable
  public SnapshotsItem.CheckBoxItem mCheckBoxItem;

  public CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCheckBoxItem(SnapshotsItem.CheckBoxItem checkBoxItem);
}
