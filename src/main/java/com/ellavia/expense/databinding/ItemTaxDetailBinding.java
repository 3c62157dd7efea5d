/*
 * Declares the tax-name and amount value views and the bound TaxBifurcationDetailsItem for a tax
 * breakdown row. The constructor accepts the labels and a guideline as well, but stores the two
 * value views as fields. The subclass setter stores the item and schedules a rebind, and
 * getTaxDetailsItem returns it.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem;

public abstract class ItemTaxDetailBinding extends ViewDataBinding {
  public final AppCompatTextView tvAmountValue;

  public final AppCompatTextView tvTaxNameValue;

  @Bindable
  public TaxBifurcationDetailsItem mTaxDetailsItem;

  public ItemTaxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatTextView tvAmount, AppCompatTextView tvAmountValue,
      AppCompatTextView tvTaxName, AppCompatTextView tvTaxNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountValue = tvAmountValue;
    this.tvTaxNameValue = tvTaxNameValue;
  }

  /**
   * Implementations store the item and request a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setTaxDetailsItem(TaxBifurcationDetailsItem taxDetailsItem);

  public TaxBifurcationDetailsItem getTaxDetailsItem() {
      return mTaxDetailsItem;
  }
}
