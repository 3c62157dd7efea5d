/*
 * Declares the contract for binding one other person's rating: name, avatar, score, comment and
 * date views plus one bindable OthersRatingItem. A subclass supplies the views and implements the
 * setter that stores the item and schedules a rebind, and the getter returns the stored field
 * directly.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performancereview.OthersRatingItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemOthersRatingBinding extends ViewDataBinding {
  public final AppCompatTextView nameView;

  public final EllaViaImageView avatar;

  public final AppCompatTextView scoreView;

  public final AppCompatTextView commentView;

  public final AppCompatTextView dateView;

  @Bindable
  public OthersRatingItem mRatingItem;

  /**
   * Keeps five of the nine views passed in; container, clAvatar, clName and dateLayout are
   * dropped, and the positional order must match the subclass's casts.
   */
  public ItemOthersRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView nameView, EllaViaImageView avatar,
      LinearLayoutCompat clAvatar, LinearLayoutCompat clName, ConstraintLayout dateLayout,
      AppCompatTextView scoreView, AppCompatTextView commentView, AppCompatTextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatar = avatar;
    this.scoreView = scoreView;
    this.commentView = commentView;
    this.dateView = dateView;
  }

  /**
   * Abstract, so storing the item, marking it dirty and requesting a rebind all happen in the
   * subclass.
   */
  public abstract void setRatingItem(OthersRatingItem ratingItem);
  public OthersRatingItem getRatingItem() { return mRatingItem; }
}
