/*
 * Holds the views of one activity-log comment row (name, date, time, comment text and avatar)
 * together with the bound ActivityLogs entry. The constructor passes the binding parameters to
 * ViewDataBinding and keeps six of the nine views it receives as final fields.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.ActivityLogs;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemInitiativeCommentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvDate;

  public final EllaViaImageView ivAvatar;

  public final AppCompatTextView tvComment;

  public final AppCompatTextView tvTime;

  /**
   * Entry the row displays; it is null until setActivityLog is called.
   */
  @Bindable
  public ActivityLogs mActivityLog;

  /**
   * The view arguments are positional, so a caller passing them in another order would assign the
   * wrong views to these fields.
   */
  public ItemInitiativeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout rootLayout, AppCompatTextView tvName,
      View viewDivider, AppCompatTextView tvDate, EllaViaImageView ivAvatar,
      ConstraintLayout layoutMeta, AppCompatTextView tvComment, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  public abstract void setActivityLog(ActivityLogs activityLog);
}
