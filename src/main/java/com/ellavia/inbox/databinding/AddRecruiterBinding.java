/*
 * Declares the view holder for the add-recruiter sheet: a submit button, two text input layouts,
 * name and email edit texts, and a bindable AssignRecruiterVm. A subclass supplies setViewModel,
 * and the two getters expose views under the names the sheet code uses.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm;

public abstract class AddRecruiterBinding extends ViewDataBinding {
  public final EllaViaButton submitButton;

  public final TextInputLayout inputLayout;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final TextInputLayout phoneLayout;

  @Bindable
  public AssignRecruiterVm viewModel;

  /**
   * Only stores the views it receives; their order must match the arguments a subclass passes
   * after the binding component, root and count of observed fields.
   */
  public AddRecruiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton submitButton, TextInputLayout inputLayout, AppCompatEditText nameInput,
      AppCompatEditText emailInput, TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneLayout = phoneLayout;
  }

  public abstract void setViewModel(AssignRecruiterVm viewModel);

  // under the names the sheet reads: its add button and the recruiter field that opens the search
  public EllaViaButton getApproved() {
    return submitButton;
  }

  public AppCompatEditText getEtRecruiter() {
    return nameInput;
  }
}
