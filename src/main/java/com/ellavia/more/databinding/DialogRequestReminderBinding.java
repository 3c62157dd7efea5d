/*
 * Base binding for the request reminder dialog. It keeps the disagree button and the hour input
 * field and holds the RequestCommentVm, leaving a subclass to implement setRequestVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.request.RequestCommentVm;

public abstract class DialogRequestReminderBinding extends ViewDataBinding {
  public final EllaViaButton disagree;

  public final EllaViaInputTextField2 hourTextField;

  /**
   * Null until setRequestVm assigns it.
   */
  @Bindable
  public RequestCommentVm mRequestVm;

  /**
   * Views are passed by position after the base-class arguments; the base constructor runs before
   * the two fields are stored.
   */
  public DialogRequestReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton disagree, EllaViaInputTextField2 hourTextField, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disagree = disagree;
    this.hourTextField = hourTextField;
  }

  /**
   * Implementations store the view model and request a rebind so the bound views pick up its
   * values.
   */
  public abstract void setRequestVm(RequestCommentVm requestVm);
}
