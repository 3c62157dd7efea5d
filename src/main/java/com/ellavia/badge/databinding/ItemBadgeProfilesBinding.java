/*
 * Declares the view references and the bound FeedDetail for a badge profile list item: the profile
 * image, employee name, remarks, badge file, date, points and an info container.
 * ItemBadgeProfilesBindingImpl fills these fields from the inflated layout and implements
 * setFeedDetail, which stores the item and schedules a rebind. getFeedDetail returns whatever was
 * last set, which may be null.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.FeedDetail;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemBadgeProfilesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EllaViaImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvBadgeFile;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEmployeeName;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvRemarks;

  /**
   * Last value given to setFeedDetail, or null before any call; with null the subclass binds empty
   * text, "0" points and false visibility flags.
   */
  @Bindable
  public FeedDetail mFeedDetail;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it tracks no
   * observable fields.
   */
  public ItemBadgeProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clInfo, View line, EllaViaImageView ivProfile,
      AppCompatTextView tvEmployeeName, AppCompatTextView tvRemarks, AppCompatTextView tvBadgeFile,
      AppCompatTextView tvDate, AppCompatTextView tvRewardTitle, AppCompatTextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivProfile = ivProfile;
    this.tvBadgeFile = tvBadgeFile;
    this.tvDate = tvDate;
    this.tvEmployeeName = tvEmployeeName;
    this.tvPoints = tvPoints;
    this.tvRemarks = tvRemarks;
  }

  public abstract void setFeedDetail(@Nullable FeedDetail feedDetail);
  public FeedDetail getFeedDetail() { return mFeedDetail; }
}
