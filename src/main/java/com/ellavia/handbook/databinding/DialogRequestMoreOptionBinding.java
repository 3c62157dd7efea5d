/*
 * Holds the two buttons of a request option dialog layout for its binding subclass. The handle
 * image passed to the constructor is accepted but never stored, so only the buttons are reachable
 * through this type.
 */
package com.ellavia.handbook.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class DialogRequestMoreOptionBinding extends ViewDataBinding {
  public final EllaViaButton firstButton;

  public final EllaViaButton secondButton;

  public DialogRequestMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView handle, EllaViaButton firstButton, EllaViaButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
