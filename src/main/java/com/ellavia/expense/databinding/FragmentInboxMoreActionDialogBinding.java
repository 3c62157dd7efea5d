/*
 * Holds the three action buttons of the inbox more-action sheet, taken from positional constructor
 * arguments. The handle image is accepted but not stored, and each getter returns the very same
 * button object as its public field.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class FragmentInboxMoreActionDialogBinding extends ViewDataBinding {
  public final EllaViaButton approvedButton;

  public final EllaViaButton rejectButton;

  public final EllaViaButton suspectedButton;

  public FragmentInboxMoreActionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton approvedButton, AppCompatImageView handle,
      EllaViaButton rejectButton, EllaViaButton suspectedButton) {
    // The base class receives the component, the root and the observed-field count before the
    // buttons are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedButton = approvedButton;
    this.rejectButton = rejectButton;
    this.suspectedButton = suspectedButton;
  }

  // the buttons under the ids the more-action sheet reads them by
  public EllaViaButton getApproved() { return approvedButton; }
  public EllaViaButton getReject() { return rejectButton; }
  public EllaViaButton getSuspected() { return suspectedButton; }
}
