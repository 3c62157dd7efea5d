/*
 * Declares the action dialog's binding: a comment input field between a primary and a secondary
 * button, plus the view model the concrete subclass reads when it rebinds those views.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.asset.inbox.ActionAssetVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class DialogActionAssetBinding extends ViewDataBinding {

  public final EllaViaButton actionButton;

  public final EllaViaInputTextField2 commentField;

  public final EllaViaButton secondaryButton;

  /**
   * The subclass assigns this directly in setVariable and then requests a rebind; a plain field
   * write alone does not refresh the views.
   */
  @Bindable
  public ActionAssetVm mViewModel;

  public DialogActionAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton actionButton, EllaViaInputTextField2 commentField, EllaViaButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.commentField = commentField;
    this.secondaryButton = secondaryButton;
  }
}
