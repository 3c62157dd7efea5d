/*
 * Declares the view handles and the bindable notifications view model for the notifications
 * screen. A subclass maps the inflated views into the constructor and implements setVm, which
 * stores the model and schedules a rebind.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.tasks.notifications.NotificationsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  public final ItemBottomProgressBinding bottomProgress;

  public final AppCompatTextView clearAllButton;

  public final AppCompatTextView countText;

  public final VeilRecyclerFrameView notificationsList;

  /**
   * The view model that the next binding pass reads. Set it through setVm rather than assigning it
   * directly, so that the change is flagged and a rebind is requested.
   */
  @Bindable
  public NotificationsVm mVm;

  /**
   * parentLayout and title are accepted but not kept as fields, so only four views can be reached
   * from this type.
   */
  public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBottomProgressBinding bottomProgress, AppCompatTextView clearAllButton,
      AppCompatTextView countText, VeilRecyclerFrameView notificationsList,
      ConstraintLayout parentLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.clearAllButton = clearAllButton;
    this.countText = countText;
    this.notificationsList = notificationsList;
  }

  public abstract void setVm(NotificationsVm vm);
}
