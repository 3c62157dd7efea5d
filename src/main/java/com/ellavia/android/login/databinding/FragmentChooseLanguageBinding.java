/*
 * Base binding for the language choice screen. It holds the Get Started button, the back image and
 * the language text as public fields, plus the bindable ChooseLanguageVm. The subclass fills
 * viewModel through setVariable. Views passed only to the constructor, such as the guidelines and
 * the heading, are not stored as fields.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.language.ui.ChooseLanguageVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  public final EllaViaButton btnGetStarted;

  public final AppCompatImageView ivBack;

  public final AppCompatTextView tvChooseLang;

  /**
   * Null until setVariable assigns it, and bindings treat null as no language.
   */
  @Bindable
  public ChooseLanguageVm viewModel;

  public FragmentChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnGetStarted, AppCompatImageView ivBack, Guideline leftGuideline,
      Guideline portionGuideline, Guideline rightGuideline, EllaViaHeadingField title,
      AppCompatTextView tvChooseLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.ivBack = ivBack;
    this.tvChooseLang = tvChooseLang;
  }
}
