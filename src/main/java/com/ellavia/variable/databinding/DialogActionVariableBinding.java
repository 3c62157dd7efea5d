/*
 * Base binding type for the action dialog layout. It holds the two buttons and the comment field
 * as final view references, plus the bindable ActionVariableVm that the subclass reads when it
 * binds.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.variable.inbox.ActionVariableVm;

public abstract class DialogActionVariableBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaButton primaryButton;

  @NonNull
  public final EllaViaInputTextField2 commentField;

  @NonNull
  public final EllaViaButton secondaryButton;

  /**
   * Stays null until the subclass's setVariable assigns it, and executeBindings treats null as
   * having no values to show.
   */
  @Bindable
  public ActionVariableVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * DialogActionVariableBindingImpl passes 3.
   */
  public DialogActionVariableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton primaryButton, EllaViaInputTextField2 commentField, EllaViaButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.commentField = commentField;
    this.secondaryButton = secondaryButton;
  }
}
