/*
 * Holds the views of one activity-log row and the ActivityLog entry shown in it. The constructor
 * stores the date, avatar, message and divider views, and a subclass implements setActivityLog to
 * show a new entry.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.inbox.ActivityLog;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemWorkplanActivityLogBinding extends ViewDataBinding {
  public final AppCompatTextView msgDateText;

  public final View bottomLine;

  public final EllaViaImageView avatarImage;

  public final AppCompatTextView messageText;

  @Bindable
  public ActivityLog mActivityLog;

  /**
   * Arguments must come in this order from the subclass. cvBackground and msgView are accepted but
   * get no field here.
   */
  public ItemWorkplanActivityLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, MaterialCardView cvBackground,
      AppCompatTextView msgDateText, EllaViaImageView avatarImage, ConstraintLayout msgView,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.msgDateText = msgDateText;
    this.avatarImage = avatarImage;
    this.messageText = messageText;
  }

  public abstract void setActivityLog(ActivityLog activityLog);
}
