/*
 * Holds the text views of one pending-request list row and the bindable PendingRequest they show.
 * A subclass inflates the row, passes the views in and implements the setter that stores a request
 * and schedules a rebind.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.PendingRequest;

public abstract class ItemPendingRequestBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView monthLabel;

  @NonNull
  public final AppCompatTextView typeLabel;

  @NonNull
  public final AppCompatTextView remarkLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @Bindable
  public PendingRequest pendingRequest;

  /**
   * borderPost, clDay and clDetails are accepted but not stored. The other text views are kept
   * under Label names, with subtitle stored as subtitleLabel.
   */
  public ItemPendingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderPost, ConstraintLayout clDay, ConstraintLayout clDetails,
      AppCompatTextView subtitle, AppCompatTextView date, AppCompatTextView month,
      AppCompatTextView type, AppCompatTextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = date;
    this.monthLabel = month;
    this.typeLabel = type;
    this.remarkLabel = remark;
    this.subtitleLabel = subtitle;
  }

  public abstract void setPendingRequest(@Nullable PendingRequest pendingRequest);
}
