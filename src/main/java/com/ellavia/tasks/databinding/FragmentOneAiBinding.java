/*
 * Holds the single WebView of the OneAi layout, which has no bindable variables, for a subclass
 * that maps the inflated views.
 */
package com.ellavia.tasks.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOneAiBinding extends ViewDataBinding {
  public final WebView webView;

  public FragmentOneAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
