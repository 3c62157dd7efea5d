/*
 * Abstract data binding base for a layout bound to one EllaViaHRAItemView, which the constructor
 * keeps in hraItemView after handing the rest to ViewDataBinding.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaHRAItemView;

public abstract class ItemsHraBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaHRAItemView hraItemView;

  public ItemsHraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaHRAItemView hraItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hraItemView = hraItemView;
  }
}
