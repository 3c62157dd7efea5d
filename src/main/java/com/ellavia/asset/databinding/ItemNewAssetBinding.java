/*
 * Base binding for a new-asset form item with five input fields: name, serial number, code, model
 * and price. The bindable mItem holds the NewAssetItem. Subclasses implement setItem, and getItem
 * reads the field back.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewAssetBinding extends ViewDataBinding {
  @Bindable
  public com.ellavia.asset.adapter.NewAssetItem mItem;
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 nameField;
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 serialNumberField;
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 codeField;
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 modelField;
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 priceField;

  /**
   * The container, button layout, radio group and text view arguments are accepted but not stored.
   */
  public ItemNewAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout containerLayout
      , com.ellavia.essentials.widget.EllaViaInputTextField2 nameField
      , com.ellavia.essentials.widget.EllaViaInputTextField2 serialNumberField
      , com.ellavia.essentials.widget.EllaViaInputTextField2 codeField
      , com.ellavia.essentials.widget.EllaViaInputTextField2 modelField
      , com.ellavia.essentials.widget.EllaViaInputTextField2 priceField
      , androidx.constraintlayout.widget.ConstraintLayout buttonLayout
      , com.ellavia.essentials.widget.EllaViaRadioGroup radioGroup
      , androidx.appcompat.widget.AppCompatTextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameField = nameField;
    this.serialNumberField = serialNumberField;
    this.codeField = codeField;
    this.modelField = modelField;
    this.priceField = priceField;
  }
  public abstract void setItem(com.ellavia.asset.adapter.NewAssetItem item);

  public com.ellavia.asset.adapter.NewAssetItem getItem() {
    // Returns null until something assigns mItem.
    return mItem;
  }

}
