package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentCheckBoxView;

/**
 * The layout is a single EllaViaInvestmentCheckBoxView, which serves as both the root and
 * checkBoxView.
 */
public abstract class ItemInvestmentCheckboxLayoutBinding extends ViewDataBinding {
  public final EllaViaInvestmentCheckBoxView checkBoxView;

  public ItemInvestmentCheckboxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInvestmentCheckBoxView checkBoxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxView = checkBoxView;
  }
}
