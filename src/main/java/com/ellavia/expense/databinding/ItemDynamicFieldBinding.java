/*
 * Abstract binding for an editable dynamic field row: one input field plus the bound
 * DynamicFieldItem. setDynamicField is left to the subclass, which marks the item dirty and
 * requests a rebind.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.model.DynamicFieldItem;

public abstract class ItemDynamicFieldBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 valueInput;

  @Bindable
  public DynamicFieldItem mDynamicField;

  public ItemDynamicFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 valueInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueInput = valueInput;
  }

  public abstract void setDynamicField(DynamicFieldItem dynamicField);

  public DynamicFieldItem getDynamicField() {
      return mDynamicField;
  }
}
