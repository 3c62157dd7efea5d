/*
 * Abstract binding for a layout with no bound views, whose subclasses only add render.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentInfoBottomItemBinding extends ViewDataBinding {
  public ContentInfoBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void render();

}
