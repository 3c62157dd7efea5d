/*
 * Declares the comment dialog's bound views, the submit button and the mention field, and the
 * CommentVm that a subclass applies to them through setVm.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaMentionField;
import com.ellavia.tasks.action.CommentVm;

public abstract class ViewDialogCommentBinding extends ViewDataBinding {
  public final EllaViaButton submitButton;

  public final EllaViaMentionField mentionField;

  /**
   * The subclass reads this at each rebind; only setVm replaces it.
   */
  @Bindable
  public CommentVm mVm;

  public ViewDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton submitButton, EllaViaMentionField mentionField, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.mentionField = mentionField;
  }

  public abstract void setVm(CommentVm vm);
}
