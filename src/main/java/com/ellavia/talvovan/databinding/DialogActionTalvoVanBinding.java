/*
 * Abstract data-binding base for the action dialog: it exposes the cancel button, comment field
 * and submit button as final fields, plus the bindable ActionTalvoVanVm that the Impl subclass
 * reads when binding.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.talvovan.ActionTalvoVanVm;

public abstract class DialogActionTalvoVanBinding extends ViewDataBinding {
  public final EllaViaButton cancelButton;

  public final EllaViaInputTextField2 commentField;

  public final EllaViaButton submitButton;

  @Bindable
  public ActionTalvoVanVm mViewModel;

  /**
   * The Impl subclass passes 3 as _localFieldCount, one slot for each observed LiveData.
   */
  public DialogActionTalvoVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton cancelButton, EllaViaInputTextField2 commentField, EllaViaButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.commentField = commentField;
    this.submitButton = submitButton;
  }
}
