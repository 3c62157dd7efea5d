/*
 * Abstract data binding base for a layout bound to one EllaViaPremiumLifeInsurancePolicy view; the
 * constructor keeps it in policyView and passes the other arguments to ViewDataBinding.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaPremiumLifeInsurancePolicy;

public abstract class ItemsPolicyBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaPremiumLifeInsurancePolicy policyView;

  public ItemsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaPremiumLifeInsurancePolicy policyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyView = policyView;
  }
}
