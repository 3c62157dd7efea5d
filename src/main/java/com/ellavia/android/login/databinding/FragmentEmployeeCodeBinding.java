/*
 * Declares the typed view references and the bound CompanyVm for the employee-code layout.
 * FragmentEmployeeCodeBindingImpl fills them through this constructor and drives the views from
 * the view model.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.forgotpass.ui.CompanyVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentEmployeeCodeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLoginBinding header;

  @NonNull
  public final EllaViaButton submit;

  @NonNull
  public final AppCompatTextView tvByMobile;

  @NonNull
  public final EllaViaInputTextField employeeCodeInput;

  /**
   * Set by the Impl's setVariable under the BR.viewModel id and may be null. It is read on every
   * executeBindings and by the input's inverse listener.
   */
  @Bindable
  public CompanyVm mCompanyVm;

  /**
   * Receives the views in the order the Impl casts them from its mapBindings array, and hands the
   * local field count on to ViewDataBinding.
   */
  public FragmentEmployeeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLoginBinding header, Guideline leftGuideline, Guideline portionGuideline,
      Guideline rightGuideline, EllaViaButton submit, EllaViaHeadingField title,
      AppCompatTextView tvByMobile, EllaViaInputTextField employeeCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.submit = submit;
    this.tvByMobile = tvByMobile;
    this.employeeCodeInput = employeeCodeInput;
  }
}
