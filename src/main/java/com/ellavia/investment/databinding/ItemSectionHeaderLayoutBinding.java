/*
 * Base binding for a header layout whose root is a text view, exposed both as headerText and
 * through getTitle.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  public ItemSectionHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  /**
   * Returns the same view that headerText holds, never another.
   */
  public AppCompatTextView getTitle() {
    return headerText;
  }
}
