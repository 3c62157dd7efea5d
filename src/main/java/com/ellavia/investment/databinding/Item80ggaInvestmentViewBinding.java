/*
 * Gives callers typed access to the single custom widget that Item80ggaInvestmentViewBindingImpl
 * locates by id and passes to this constructor.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestment80GGAView;

/**
 * Exposes only ellaVia80GGAView. The root layout is not kept on the binding.
 */
public abstract class Item80ggaInvestmentViewBinding extends ViewDataBinding {
  public final EllaViaInvestment80GGAView ellaVia80GGAView;

  public Item80ggaInvestmentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInvestment80GGAView ellaVia80GGAView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellaVia80GGAView = ellaVia80GGAView;
  }
}
