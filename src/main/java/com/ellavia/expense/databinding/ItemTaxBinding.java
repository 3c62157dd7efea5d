/*
 * Declares the add and remove icons, the tax-name and amount input fields, and the bound TaxItem
 * for a tax entry row. The constructor stores nameTextField and amountTextField as nameField and
 * amountField. The subclass setter stores the item and schedules a rebind, and getTaxItem reads it
 * back.
 */
package com.ellavia.expense.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.model.TaxItem;

public abstract class ItemTaxBinding extends ViewDataBinding {
  public final ImageView add;

  public final EllaViaInputTextField2 amountField;

  public final EllaViaInputTextField2 nameField;

  public final ImageView remove;

  @Bindable
  public TaxItem mTaxItem;

  public ItemTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, EllaViaInputTextField2 amountTextField, EllaViaInputTextField2 nameTextField,
      ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.amountField = amountTextField;
    this.nameField = nameTextField;
    this.remove = remove;
  }

  public abstract void setTaxItem(TaxItem taxItem);

  public TaxItem getTaxItem() {
      return mTaxItem;
  }
}
