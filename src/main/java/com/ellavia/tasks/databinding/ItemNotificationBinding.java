/*
 * Abstract binding for a notification row: a layout container, an avatar and three text views. The
 * subclass fills them from the bindable notification list item.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.notifications.NotificationItem;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * This is the root layout of the row, taken from slot 0 of the bindings array.
   */
  public final ConstraintLayout container;

  public final AppCompatTextView dateView;

  public final EllaViaImageView avatar;

  /**
   * Found by id and kept here, but no value is bound to it.
   */
  public final AppCompatTextView detailView;

  public final AppCompatTextView messageView;

  /**
   * Read by the subclass's binding pass; change it through setNotificationItem so that a rebind is
   * scheduled.
   */
  @Bindable
  public NotificationItem.NotificationListItem mNotificationItem;

  /**
   * The card and the message layout are accepted as arguments, but this class keeps no field for
   * either of them.
   */
  public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView cvBackground, AppCompatTextView dateView,
      EllaViaImageView avatar, ConstraintLayout msgView, AppCompatTextView detailView,
      AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateView = dateView;
    this.avatar = avatar;
    this.detailView = detailView;
    this.messageView = messageView;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setNotificationItem(NotificationItem.NotificationListItem notificationItem);
}
