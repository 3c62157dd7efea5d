/*
 * Abstract binding for one employee suggestion row, holding only the bound EmployeeInfo. The
 * subclass holds the text view and implements setEmployeeInfo.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.EmployeeInfo;

public abstract class ItemAutoCompleteBinding extends ViewDataBinding {
  @Bindable
  public EmployeeInfo mEmployeeInfo;

  public ItemAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmployeeInfo(EmployeeInfo employeeInfo);

  public EmployeeInfo getEmployeeInfo() {
      return mEmployeeInfo;
  }
}
