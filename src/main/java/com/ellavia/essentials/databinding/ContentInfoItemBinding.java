/*
 * Abstract binding for an info row with hint, subtitle, title and value texts plus a detail box
 * and an image box. The generated subclass adds the two image views and fills everything from
 * mInfoItem.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;

public abstract class ContentInfoItemBinding extends ViewDataBinding {
  /**
   * Set by setInfoItem in the subclass and returned by getInfoItem; it stays null until the first
   * set.
   */
  @Bindable
  public ContentItem.InfoItem mInfoItem;
  public final AppCompatTextView hintView;
  public final AppCompatTextView subtitleView;
  public final ConstraintLayout detailLayout;
  public final ConstraintLayout imageBoxLayout;
  public final AppCompatTextView titleView;
  public final AppCompatTextView valueView;

  public ContentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView hintView
      , AppCompatTextView subtitleView
      , ConstraintLayout detailLayout
      , ConstraintLayout imageBoxLayout
      , ConstraintLayout keyLayout
      , AppCompatTextView titleView
      , AppCompatTextView valueView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.subtitleView = subtitleView;
    this.detailLayout = detailLayout;
    this.imageBoxLayout = imageBoxLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }
  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views update on the
   * next pass rather than at once.
   */
  public abstract void setInfoItem(ContentItem.InfoItem infoItem);
  public ContentItem.InfoItem getInfoItem() {
      return mInfoItem;
  }
}
