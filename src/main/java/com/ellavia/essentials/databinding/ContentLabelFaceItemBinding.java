/*
 * Abstract binding for a label row, whose subclasses implement setLabelItem, which takes no
 * argument.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLabelFaceItemBinding extends ViewDataBinding {
  public ContentLabelFaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView labelView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setLabelItem();
}
