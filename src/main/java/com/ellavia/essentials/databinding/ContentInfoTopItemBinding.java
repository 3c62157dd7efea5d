/*
 * Abstract binding for a top row with one title view, holding the item its generated subclass
 * reads on each rebind.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;

public abstract class ContentInfoTopItemBinding extends ViewDataBinding {
  @Bindable
  public ContentItem.TopCurveItem mTopCurveItem;
  public final AppCompatTextView titleView;

  public ContentInfoTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView titleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
  public abstract void setTopCurveItem(ContentItem.TopCurveItem topCurveItem);
  public ContentItem.TopCurveItem getTopCurveItem() {
      return mTopCurveItem;
  }
}
