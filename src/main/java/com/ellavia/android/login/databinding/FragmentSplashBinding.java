/*
 * Base binding for the splash layout. It keeps references to the Google and regular log-in
 * buttons, the QR log-in button, the logo image and the version text, and it holds a SplashVm for
 * a subclass to bind.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.login.ui.SplashVm;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public final AppCompatButton btnGoogleLogIn;

  public final AppCompatButton btnLogIn;

  public final AppCompatImageView logoImage;

  public final AppCompatButton qrLogIn;

  public final AppCompatTextView versionText;

  @Bindable
  public SplashVm mViewModel;

  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGoogleLogIn, AppCompatButton btnLogIn, Guideline guideline,
      AppCompatImageView extraImage, AppCompatImageView logoImage, AppCompatButton qrLogIn,
      AppCompatTextView extraText, AppCompatTextView versionText) {
    // _localFieldCount is the number of observer slots ViewDataBinding reserves for the subclass's
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleLogIn = btnGoogleLogIn;
    this.btnLogIn = btnLogIn;
    this.logoImage = logoImage;
    this.qrLogIn = qrLogIn;
    this.versionText = versionText;
  }
}
