/*
 * Abstract binding for a radio-button row in a status dialog; it holds the selected ItemIdText as
 * a bindable field and keeps the radio button view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.ItemIdText;

public abstract class ItemRadioStatusDialogBinding extends ViewDataBinding {
  @Bindable
  public ItemIdText mSelectedItem;

  public final AppCompatRadioButton radioButton;

  public ItemRadioStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Subclasses provide the setter for the selectedItem variable that backs mSelectedItem.
   */
  public abstract void setSelectedItem(ItemIdText selectedItem);
}
