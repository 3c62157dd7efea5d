/*
 * Abstract data-binding base for the LinkedIn auth dialog layout: it holds the one WebView found
 * in the inflated view tree and declares the view-model setter that a concrete binding supplies.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.ellavia.linkedin.LinkedInPostVm;

public abstract class DialogLinkedinAuthBinding extends ViewDataBinding {
  public final WebView webView;

  public DialogLinkedinAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(LinkedInPostVm viewModel);
}
