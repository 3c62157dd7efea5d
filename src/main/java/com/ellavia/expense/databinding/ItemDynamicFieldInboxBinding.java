/*
 * Abstract binding for a read-only dynamic field row in the inbox: a label text view, a value text
 * view and the bound DynamicFieldItem. setDynamicField is left to the subclass, which marks the
 * item dirty and requests a rebind.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.expense.expense.model.DynamicFieldItem;

public abstract class ItemDynamicFieldInboxBinding extends ViewDataBinding {
  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  @Bindable
  public DynamicFieldItem mDynamicField;

  /**
   * Argument order is value then label; the subclass passes slot 2 as the value and slot 1 as the
   * label.
   */
  public ItemDynamicFieldInboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView valueText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.labelText = labelText;
  }

  public abstract void setDynamicField(DynamicFieldItem dynamicField);

  public DynamicFieldItem getDynamicField() {
      return mDynamicField;
  }
}
