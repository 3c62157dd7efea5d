/*
 * Abstract binding for a city list row: it exposes a check box and a name text view, plus two
 * bindable variables, a CityItem and a click listener typed to CityItem, which are set through the
 * abstract setters an implementation provides.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.talvovan.model.CityItem;

public abstract class ItemCityBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

  public final androidx.appcompat.widget.AppCompatTextView nameView;

  @Bindable
  public CityItem mCity;

  @Bindable
  public OnItemClickListener<CityItem> mClickListener;

  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox checkBox, View line,
      androidx.appcompat.widget.AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameView = nameView;
  }

  public abstract void setCity(CityItem city);

  public abstract void setClickListener(OnItemClickListener<CityItem> clickListener);
}
