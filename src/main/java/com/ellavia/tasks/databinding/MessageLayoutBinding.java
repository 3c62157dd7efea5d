/*
 * Declares the message field and send button handles plus the bindable message view model. A
 * concrete subclass wires the field's text to the model in both directions and drives whether the
 * button is enabled.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.wishpackage.NewMessageVm;

public abstract class MessageLayoutBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 messageField;

  public final EllaViaButton sendButton;

  @Bindable
  public NewMessageVm mViewModel;

  /**
   * Keeps the message field and the send button, the two views the subclass binds.
   */
  public MessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 messageField, ConstraintLayout commentLayout,
      AppCompatTextView commentTitle, EllaViaButton sendButton, ConstraintLayout topLt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageField = messageField;
    this.sendButton = sendButton;
  }
}
