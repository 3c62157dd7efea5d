/*
 * Base binding for the password-reset success layout, exposing only the log-in button as a field.
 * It passes the observer slot count through to ViewDataBinding.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class FragmentPasswordSuccessBinding extends ViewDataBinding {
  public final EllaViaButton btnLogIn;

  public FragmentPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, EllaViaButton btnLogIn, Guideline guideline,
      AppCompatImageView logo, AppCompatTextView msgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogIn = btnLogIn;
  }
}
