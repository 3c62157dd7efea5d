/*
 * Abstract binding for a wish list row with an avatar and four text views. The subclass fills
 * these views from the bindable WishItem.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.wishes.WishItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemMyWishesBinding extends ViewDataBinding {
  public final AppCompatTextView messageView;

  public final EllaViaImageView avatar;

  public final AppCompatTextView dateView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView statusView;

  /**
   * Read by the subclass's binding pass; setWishItem is the way to change it and schedule a
   * refresh.
   */
  @Bindable
  public WishItem mWishItem;

  /**
   * Stores the five view handles in order; each one comes from a fixed slot of the subclass's
   * bindings array.
   */
  public ItemMyWishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageView, EllaViaImageView avatar, AppCompatTextView dateView,
      AppCompatTextView nameView, AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.avatar = avatar;
    this.dateView = dateView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setWishItem(WishItem wishItem);
}
