/*
 * Abstract binding for an inbox header row; it exposes the root ConstraintLayout and the action
 * title view and has no bindable variables.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInboxHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView actionTitle;

  /**
   * The requestTitle view is accepted but not kept as a field.
   */
  public ItemInboxHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView actionTitle, AppCompatTextView requestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionTitle = actionTitle;
  }
}
