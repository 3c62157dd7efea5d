/*
 * Base binding for a layout whose root is itself the step-two rent view, exposed as the non-null
 * rent80ggView field; the subclass supplies it from slot 0.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentStep2Rent80GG;

public abstract class ItemRent80ggBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInvestmentStep2Rent80GG rent80ggView;

  public ItemRent80ggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInvestmentStep2Rent80GG rent80ggView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rent80ggView = rent80ggView;
  }
}
