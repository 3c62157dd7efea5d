/*
 * Base binding for a layout holding the step-two selection view, kept in the non-null
 * selectionView field; the subclass passes it from slot 1 of the mapped bindings, under a
 * ConstraintLayout root.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentStep2SelectionView;

public abstract class ItemSelectedInvestmentViewBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInvestmentStep2SelectionView selectionView;

  public ItemSelectedInvestmentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInvestmentStep2SelectionView selectionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionView = selectionView;
  }
}
