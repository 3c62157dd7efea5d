/*
 * Declares a holder whose constructor receives a text view, a radio group and yes/no radio buttons
 * but stores none of them as fields.
 */
package com.ellavia.investment.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInvestmentHra80ggMainBinding extends ViewDataBinding {
  public ItemInvestmentHra80ggMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView doNoRes, RadioGroup group, RadioButton no,
      RadioButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
