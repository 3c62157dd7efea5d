/*
 * Base binding for a layout that holds the lenders information view, kept as the non-null
 * lendersView field; the subclass fills it from slot 1, with the root taking slot 0.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentLendersInformationView;

public abstract class ItemLendersViewBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInvestmentLendersInformationView lendersView;

  public ItemLendersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInvestmentLendersInformationView lendersView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lendersView = lendersView;
  }
}
