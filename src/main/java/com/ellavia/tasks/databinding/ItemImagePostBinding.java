/*
 * Abstract binding for an image row. It holds the main image, a remove icon and the bindable
 * MediaUrl; the subclass turns that MediaUrl into an image load.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.tasks.model.MediaUrl;

public abstract class ItemImagePostBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final AppCompatImageView removeImage;

  /**
   * Read by executeBindings in the subclass; change it through setMediaUrl so that a rebind is
   * scheduled.
   */
  @Bindable
  public MediaUrl mMediaUrl;

  public ItemImagePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, MaterialCardView materialCardViewActions,
      AppCompatImageView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.removeImage = removeImage;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setMediaUrl(MediaUrl mediaUrl);
}
