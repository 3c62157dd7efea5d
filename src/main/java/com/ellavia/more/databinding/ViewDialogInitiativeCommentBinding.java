/*
 * Declares the views and the bindable commentVm of an initiative comment dialog binding, and
 * leaves setCommentVm and all binding logic to a subclass.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.more.galvotro.InitiativeCommentVm;

public abstract class ViewDialogInitiativeCommentBinding extends ViewDataBinding {
  @Bindable
  public InitiativeCommentVm commentVm;

  public final AppCompatImageView backIcon;

  public final AppCompatEditText commentInput;

  public final AppCompatImageView sendIcon;

  public final AppCompatImageView attachIcon;

  public final RecyclerView commentList;

  public final AppCompatTextView headerText;

  /**
   * Receives eight views and stores six as public final fields; callInput and rootLayout are
   * accepted but not kept, while the root view and the local field count go to ViewDataBinding.
   */
  public ViewDialogInitiativeCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, ConstraintLayout callInput,
      ConstraintLayout rootLayout, AppCompatEditText commentInput, AppCompatImageView sendIcon,
      AppCompatImageView attachIcon, RecyclerView commentList, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.commentInput = commentInput;
    this.sendIcon = sendIcon;
    this.attachIcon = attachIcon;
    this.commentList = commentList;
    this.headerText = headerText;
  }

  public abstract void setCommentVm(InitiativeCommentVm commentVm);
}
