/*
 * Declares the binding for a layout with one image view, exposed as imageAsset. It has no bindable
 * variables, and its subclass supplies the binding steps.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AssetsImageLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imageAsset;

  static {
    DEFAULT_VALUE = 0;
  }

  public AssetsImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAsset = imageAsset;
  }
}
