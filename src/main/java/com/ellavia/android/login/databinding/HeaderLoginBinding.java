/*
 * Abstract base for the login header binding, exposing the back image view and a bindable drawable
 * slot that subclasses fill in.
 */
package com.ellavia.android.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Login header binding. setImageDrawable sends the drawable to back on the next
 * executeBindings.
 */
public abstract class HeaderLoginBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  @Bindable
  public Drawable mImageDrawable;

  public HeaderLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  public abstract void setImageDrawable(Drawable imageDrawable);
}
