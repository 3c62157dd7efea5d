/*
 * Declares the holder for a city row, exposing the row layout, its radio button and the bound city
 * item. The subclass implements setCityItem, which stores the item and schedules the radio's text
 * update.
 */
package com.ellavia.investment.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.model.CityInvestmentItem;

public abstract class ItemCitiesBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setCityItem. executeBindings reads it, and a null value leaves
   * the radio text null.
   */
  @Bindable
  public CityInvestmentItem mCityItem;

  public final ConstraintLayout itemLayout;

  public final RadioButton selectRadio;

  public ItemCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, RadioButton selectRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.selectRadio = selectRadio;
  }

  public abstract void setCityItem(CityInvestmentItem cityItem);
}
