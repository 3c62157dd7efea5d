/*
 * Base binding for the company code screen. It exposes the included header binding, the submit
 * button, the tvByMobile text and the company name input, plus the bindable CompanyVm. The
 * constructor takes the header first and the input last, so the subclass must pass its slots in
 * that order.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.forgotpass.ui.CompanyVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentCompanyNameBinding extends ViewDataBinding {
  public final HeaderLoginBinding header;

  public final EllaViaButton submit;

  public final AppCompatTextView tvByMobile;

  public final EllaViaInputTextField companyNameInput;

  /**
   * Assigned in setVariable. With null, the input gets no value and submit stays disabled.
   */
  @Bindable
  public CompanyVm viewModel;

  public FragmentCompanyNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderLoginBinding header, Guideline leftGuideline,
      Guideline portionGuideline, Guideline rightGuideline, EllaViaButton submit,
      EllaViaHeadingField title, AppCompatTextView tvByMobile,
      EllaViaInputTextField companyNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.submit = submit;
    this.tvByMobile = tvByMobile;
    this.companyNameInput = companyNameInput;
  }
}
