package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestment80DDB;

/**
 * Exposes only ellaVia80DDBView. The root layout is not stored as a field.
 */
public abstract class Item80ddbInvestmentViewBinding extends ViewDataBinding {
  public final EllaViaInvestment80DDB ellaVia80DDBView;

  public Item80ddbInvestmentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInvestment80DDB ellaVia80DDBView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellaVia80DDBView = ellaVia80DDBView;
  }
}
