/*
 * Declares the binding for an expense activity-log row: it holds the date, avatar and title views
 * plus the bound ExpenseActivityLogs, and leaves setLogs to the implementing class.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.inbox.ExpenseActivityLogs;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemExpanseActivityLogBinding extends ViewDataBinding {

  public final AppCompatTextView dateView;

  public final EllaViaImageView avatarView;

  public final AppCompatTextView titleView;

  /**
   * Bound under BR.item. Setting it through setLogs schedules a rebind.
   */
  @Bindable
  public ExpenseActivityLogs mLogs;

  public ItemExpanseActivityLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView activityLogsLayout, AppCompatTextView dateView,
      EllaViaImageView avatarView, ConstraintLayout msgLayout, AppCompatTextView titleView) {
    // Passes the local observation count on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.avatarView = avatarView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the log and request a rebind.
   */
  public abstract void setLogs(ExpenseActivityLogs logs);
}
