/*
 * Comparison row binding. The generated subclass passes in the key and value text views of both
 * sides, plus the ConstraintLayout that holds each side. It then fills them whenever setInfoItem
 * supplies a new item. Callers hold these views as public fields to style or hide either side.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;

/**
 * Base for a row that compares an old and a new key/value pair of a VelteLinItem.InfoItem,
 * held in mInfoItem.
 */
public abstract class VelteLinInfoItemBinding extends ViewDataBinding {
  public final AppCompatTextView newKeyView;

  public final AppCompatTextView oldKeyView;

  public final ConstraintLayout newDataLayout;

  public final ConstraintLayout oldDataLayout;

  public final AppCompatTextView newValueView;

  public final AppCompatTextView oldValueView;

  @Bindable
  public VelteLinItem.InfoItem mInfoItem;

  public VelteLinInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView newKeyView, AppCompatTextView oldKeyView, ConstraintLayout newDataLayout,
      ConstraintLayout oldDataLayout, AppCompatTextView newValueView,
      AppCompatTextView oldValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newKeyView = newKeyView;
    this.oldKeyView = oldKeyView;
    this.newDataLayout = newDataLayout;
    this.oldDataLayout = oldDataLayout;
    this.newValueView = newValueView;
    this.oldValueView = oldValueView;
  }

  /**
   * Implementations only store the item, set a dirty bit and request a rebind. The texts are
   * written later in executeBindings, not inside this call.
   */
  public abstract void setInfoItem(VelteLinItem.InfoItem infoItem);
}
