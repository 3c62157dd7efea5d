/*
 * Abstract binding for a list item whose only bound view is a check box, exposed as a public final
 * field.
 */
package com.ellavia.transfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChangeTypeBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public ItemChangeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
