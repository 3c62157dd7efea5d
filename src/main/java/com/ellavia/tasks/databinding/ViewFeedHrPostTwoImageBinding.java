/*
 * Declares the feed post layout for two images. It keeps the container view and the bound
 * SocialWallItem.SocialFeedItem, which a subclass takes through setItem.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.model.SocialWallItem;

public abstract class ViewFeedHrPostTwoImageBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  /**
   * Holds the item last passed to setItem, for the subclass to bind.
   */
  @Bindable
  public SocialWallItem.SocialFeedItem mItem;

  public ViewFeedHrPostTwoImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(SocialWallItem.SocialFeedItem item);
}
