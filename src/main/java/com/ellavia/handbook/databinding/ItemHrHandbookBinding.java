/*
 * Declares the views of a handbook list row and two bindable values, the HrHandbook shown and its
 * click listener, whose setters the subclass supplies.
 */
package com.ellavia.handbook.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.HrHandbook;
import com.ellavia.essentials.databinding.OnItemClickListener;

public abstract class ItemHrHandbookBinding extends ViewDataBinding {
  @Bindable
  public HrHandbook mItem;

  @Bindable
  public OnItemClickListener<HrHandbook> mItemClickListener;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * isViewed and backIcon are accepted but not stored; only the root layout and the two texts
   * become fields.
   */
  public ItemHrHandbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView isViewed, AppCompatImageView backIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(HrHandbook item);

  public abstract void setItemClickListener(OnItemClickListener<HrHandbook> itemClickListener);
}
