/*
 * Declares the binding for a final-clearance amount row with two input layouts and their edit
 * texts, bound to a ClearanceItem.MidDetailItem, and leaves setItem to the implementing class.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.inbox.model.ClearanceItem;

public abstract class ItemFinalClearanceAmountBinding extends ViewDataBinding {

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  /**
   * Bound under BR.item. Assigning it through setItem lets the implementation schedule a rebind.
   */
  @Bindable
  public ClearanceItem.MidDetailItem mItem;

  public ItemFinalClearanceAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout firstLayout, TextInputLayout secondLayout,
      AppCompatEditText firstInput, AppCompatEditText secondInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  /**
   * Implementations store the item and request a rebind.
   */
  public abstract void setItem(ClearanceItem.MidDetailItem item);
}
