/*
 * Abstract data binding base for a layout whose only bound view is one AppCompatTextView, kept in
 * titleView and also returned by getTitle; ViewDataBinding receives the other constructor
 * arguments.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleView;

  public ItemTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public AppCompatTextView getTitle() {
    return titleView;
  }
}
