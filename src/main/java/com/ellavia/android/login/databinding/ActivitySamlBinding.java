/*
 * Base binding that exposes the layout's single WebView as a public final field, which is set once
 * in the constructor.
 */
package com.ellavia.android.login.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySamlBinding extends ViewDataBinding {
  public final WebView webView;

  public ActivitySamlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
