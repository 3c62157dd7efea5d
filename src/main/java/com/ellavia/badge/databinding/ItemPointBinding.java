/*
 * Declares the view references and the bound Point for a point list item: the card root, badge
 * name, point value and received/given-by text. ItemPointBindingImpl supplies the views from the
 * inflated layout and implements setPoint, which stores the value and schedules a rebind. getPoint
 * returns the stored value, which may be null.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.Point;

import me.grantland.widget.AutofitTextView;

public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatTextView tvBadgeName;

  @NonNull
  public final AutofitTextView tvPointValue;

  @NonNull
  public final AppCompatTextView tvReceivedGivenBy;

  /**
   * Null until setPoint is called; with null the subclass binds empty text and "0".
   */
  @Bindable
  public Point mPoint;

  public ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBadgeName, AppCompatImageView ivPoints,
      AppCompatTextView tvReceivedGivenBy, CardView cvRoot, AutofitTextView tvPointValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.tvBadgeName = tvBadgeName;
    this.tvPointValue = tvPointValue;
    this.tvReceivedGivenBy = tvReceivedGivenBy;
  }

  public abstract void setPoint(@Nullable Point point);
  public Point getPoint() { return mPoint; }
}
