/*
 * Abstract binding for the add-buddy dialog that keeps its two input fields, its two buttons and
 * the bound AddBuddyVm, and exposes the add button and the email field through two getter names
 * the dialog reads.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.AddBuddyVm;

public abstract class DialogAddBuddyBinding extends ViewDataBinding {

  public final EllaViaButton cancelButton;

  public final EllaViaInputTextField2 emailField;

  public final EllaViaInputTextField2 nameField;

  public final EllaViaButton saveButton;

  @Bindable
  public AddBuddyVm mAddBuddyVm;

  /**
   * okButton is stored as saveButton and buddyEmailTextEdit as emailField; addBuddyLayout and
   * tvAddBuddy are not kept.
   */
  public DialogAddBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addBuddyLayout, EllaViaInputTextField2 buddyNameTextEdit,
      EllaViaInputTextField2 buddyEmailTextEdit, EllaViaButton cancelButton, EllaViaButton okButton,
      AppCompatTextView tvAddBuddy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.emailField = buddyEmailTextEdit;
    this.nameField = buddyNameTextEdit;
    this.saveButton = okButton;
  }

  // under the names the dialog reads: the add button and the suggested task's field
  public android.view.View getHobAdd() {
    return saveButton;
  }

  /**
   * Returns the buddy email field, the same view as emailField.
   */
  public android.view.View getSuggestedTsk() {
    return emailField;
  }
}
