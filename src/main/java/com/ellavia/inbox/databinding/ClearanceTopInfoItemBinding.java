/*
 * Abstract binding for a clearance summary card that holds the bound ClearanceItem.TopDetailItem;
 * the heading and key views are accepted by the constructor but not kept.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.model.ClearanceItem;

public abstract class ClearanceTopInfoItemBinding extends ViewDataBinding {

  @Bindable
  public ClearanceItem.TopDetailItem mTopDetailItem;

  public ClearanceTopInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView heading, AppCompatTextView key) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopDetailItem(ClearanceItem.TopDetailItem topDetailItem);
}
