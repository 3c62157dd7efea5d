/*
 * Base binding for a layout whose root view is itself the custom radio-group layout, exposed as
 * the non-null radioGroupLayout field; the subclass casts slot 0 and passes it here.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.InvestmentRadioGroupLayout;

public abstract class ItemInvestmentRadiogroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InvestmentRadioGroupLayout radioGroupLayout;

  public ItemInvestmentRadiogroupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InvestmentRadioGroupLayout radioGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupLayout = radioGroupLayout;
  }
}
