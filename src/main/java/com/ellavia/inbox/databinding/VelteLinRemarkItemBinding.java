/*
 * Abstract binding for a remark row. It exposes the root ConstraintLayout and the bindable
 * RemarkItem, which the generated subclass binds into its text view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;

public abstract class VelteLinRemarkItemBinding extends ViewDataBinding {
  public final ConstraintLayout remarkLayout;

  @Bindable
  public VelteLinItem.RemarkItem mRemarkItem;

  public VelteLinRemarkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout remarkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkLayout = remarkLayout;
  }

  public abstract void setRemarkItem(VelteLinItem.RemarkItem remarkItem);
}
