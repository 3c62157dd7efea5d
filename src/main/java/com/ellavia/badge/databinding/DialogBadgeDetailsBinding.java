/*
 * Abstract data-binding holder for the badge details dialog. It keeps typed references to the
 * avatar, feed list, employee name, badge icon, remarks, date and points views, plus the
 * BadgeDetailVm bound to them. A concrete subclass maps the inflated layout into these fields
 * through the constructor and implements setVm, which must store the model in mVm so that getVm
 * returns it.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.badge.detail.BadgeDetailVm;
import com.ellavia.essentials.widget.EllaViaImageView;

import me.grantland.widget.AutofitTextView;

public abstract class DialogBadgeDetailsBinding extends ViewDataBinding {
  public final EllaViaImageView employeeAvatar;

  public final RecyclerView feedsRecyclerView;

  public final AppCompatTextView employeeNameText;

  public final AppCompatImageView badgeIcon;

  public final AppCompatTextView remarksText;

  public final AppCompatTextView dateText;

  public final AutofitTextView pointsText;

  @Bindable
  public BadgeDetailVm mVm;

  /**
   * Views arrive by position, so callers must keep the argument order of this parameter list.
   * _localFieldCount tells the base class how many observable sources the subclass will track.
   */
  public DialogBadgeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badgeName,
      ConstraintLayout clHeader, ConstraintLayout clRewardPoints, AppCompatImageView ivPoints,
      View line, EllaViaImageView employeeAvatar,
      AppCompatTextView rewardsValue, RecyclerView feedsRecyclerView,
      AppCompatTextView employeeNameText,
      AppCompatImageView badgeIcon,
      AppCompatTextView remarksText,
      AppCompatTextView dateText,
      AutofitTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeAvatar = employeeAvatar;
    this.feedsRecyclerView = feedsRecyclerView;
    this.employeeNameText = employeeNameText;
    this.badgeIcon = badgeIcon;
    this.remarksText = remarksText;
    this.dateText = dateText;
    this.pointsText = pointsText;
  }

  public abstract void setVm(BadgeDetailVm vm);
  public BadgeDetailVm getVm() { return mVm; }
}
