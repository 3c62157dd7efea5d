/*
 * Typed base for a copy-link dialog binding that keeps a direct reference only to the copy button.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class CopyLinkDialogBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaButton copyButton;

  /**
   * The parameter order must match the casts the implementation makes from its bindings array.
   */
  public CopyLinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emojiLy, EllaViaButton copyButton, AppCompatTextView title,
      AppCompatTextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
  }
}
