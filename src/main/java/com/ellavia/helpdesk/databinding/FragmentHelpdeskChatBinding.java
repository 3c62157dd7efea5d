/*
 * Holds the chat screen's bound views and the HelpdeskChatVm variable that a subclass fills
 * through setVm. The constructor stores the views it is handed and forwards the binding component,
 * root and LiveData slot count to ViewDataBinding.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.helpdesk.chat.HelpdeskChatVm;

public abstract class FragmentHelpdeskChatBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final ConstraintLayout bottomView;

  public final RecyclerView notificationList;

  public final AppCompatTextView errorText;

  public final AppCompatEditText messageInput;

  public final AppCompatImageView attachmentIcon;

  public final AppCompatImageView sendButton;

  public final AppCompatTextView titleText;

  /**
   * Read by FragmentHelpdeskChatBindingImpl when it binds views and when the send button is
   * clicked.
   */
  @Bindable
  public HelpdeskChatVm mVm;

  /**
   * The header layout is accepted but not stored, so no field reaches it; the other views are kept
   * in the fields above.
   */
  public FragmentHelpdeskChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ConstraintLayout bottomView, RecyclerView notificationList,
      AppCompatTextView errorText, AppCompatEditText messageInput, ConstraintLayout header,
      AppCompatImageView attachmentIcon, AppCompatImageView sendButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomView = bottomView;
    this.notificationList = notificationList;
    this.errorText = errorText;
    this.messageInput = messageInput;
    this.attachmentIcon = attachmentIcon;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  /**
   * In FragmentHelpdeskChatBindingImpl this stores the view model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setVm(HelpdeskChatVm vm);
}
