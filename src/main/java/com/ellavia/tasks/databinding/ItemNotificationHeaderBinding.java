/*
 * Abstract binding for a header row that holds only a date text view and has no bindable variable.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationHeaderBinding extends ViewDataBinding {
  /**
   * Found by id and not tied to any binding expression.
   */
  public final AppCompatTextView dateView;

  public ItemNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
  }
}
