/*
 * Abstract binding for a heading row. It exposes the title text view and the bindable
 * TopCurveItem, which the generated subclass turns into the title's text and capitalisation.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;

public abstract class VelteLinTopItemBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  @Bindable
  public VelteLinItem.TopCurveItem mTopCurveItem;

  public VelteLinTopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTopCurveItem(VelteLinItem.TopCurveItem topCurveItem);
}
