/*
 * Abstract binding for the receipt-choosing bottom sheet. It keeps the two buttons as fields,
 * takes the handle and title views only as constructor arguments, and declares clearState for the
 * subclass to supply.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class ChooseReceiptBottomsheetDialogBinding extends ViewDataBinding {
  public final EllaViaButton actionButton;

  public final EllaViaButton secondaryButton;

  public ChooseReceiptBottomsheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton actionButton, EllaViaButton secondaryButton,
      AppCompatImageView handle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void clearState();

  // the buttons under the ids the sheet reads them by
  public EllaViaButton getCreateNew() { return actionButton; }
  /**
   * secondaryButton is the view with id fromExisting, slot 4 in the subclass's id table.
   */
  public EllaViaButton getFromExisting() { return secondaryButton; }
}
