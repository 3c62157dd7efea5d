/*
 * Declares the views and the bindable filterVm of an initiative filter dialog binding; the
 * subclass supplies setFilterVm and all binding logic.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.more.galvotro.InitiativeFilterVm;

public abstract class ViewDialogFilterInitiativeBinding extends ViewDataBinding {
  @Bindable
  public InitiativeFilterVm filterVm;

  public final EllaViaButton doneButton;

  public final EllaViaAutoCompleteField primaryField;

  public final EllaViaAutoCompleteField secondaryField;

  public final AppCompatTextView applyText;

  /**
   * Receives seven views but stores only the done button, both auto-complete fields and the apply
   * text; statusLine, initiativeStatusText and titleText are not kept.
   */
  public ViewDialogFilterInitiativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton doneButton, View statusLine, EllaViaAutoCompleteField primaryField,
      EllaViaAutoCompleteField secondaryField, AppCompatTextView initiativeStatusText,
      AppCompatTextView applyText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.primaryField = primaryField;
    this.secondaryField = secondaryField;
    this.applyText = applyText;
  }

  public abstract void setFilterVm(InitiativeFilterVm filterVm);
}
