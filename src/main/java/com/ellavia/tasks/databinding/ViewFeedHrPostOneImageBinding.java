/*
 * Declares the feed post layout with one image. It holds the container, the image view and the
 * bound SocialWallItem.SocialFeedItem, which a subclass receives through setItem and applies to
 * the views.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.model.SocialWallItem;

public abstract class ViewFeedHrPostOneImageBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView image;

  /**
   * The subclass reads this when it binds; setItem replaces it.
   */
  @Bindable
  public SocialWallItem.SocialFeedItem mItem;

  public ViewFeedHrPostOneImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  public abstract void setItem(SocialWallItem.SocialFeedItem item);
}
