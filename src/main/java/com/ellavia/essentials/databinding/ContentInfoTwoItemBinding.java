/*
 * Abstract binding for a row with four text views, holding the InfoTwoItem that its generated
 * subclass reads; the constructor keeps the four text views.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;

public abstract class ContentInfoTwoItemBinding extends ViewDataBinding {
  @Bindable
  public ContentItem.InfoTwoItem mInfoTwoItem;
  public final AppCompatTextView detailView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView valueView;

  public ContentInfoTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout detailLayout
      , AppCompatTextView detailView
      , AppCompatTextView subtitleView
      , AppCompatTextView titleView
      , AppCompatTextView valueView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
  /**
   * Implementations store the item, set the item dirty bit and request a rebind.
   */
  public abstract void setInfoTwoItem(ContentItem.InfoTwoItem infoTwoItem);
  public ContentItem.InfoTwoItem getInfoTwoItem() {
      return mInfoTwoItem;
  }
}
