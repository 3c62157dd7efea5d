/*
 * Parent type for a day cell binding, holding the background image, check-in count text, comp-off
 * image and day text views, plus the bindable day config and item click listener. The getters
 * return the stored fields directly, while the setters are left to the subclass, which stores the
 * value, marks it dirty and requests a rebind.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.DayConfig;

public abstract class ItemDayBinding extends ViewDataBinding {
  public final AppCompatImageView bgImage;

  public final AppCompatTextView checkInCount;

  public final AppCompatImageView imgCompOff;

  @Bindable
  public DayConfig mDayConfig;

  @Bindable
  public OnItemClickListener<DayConfig> mOnItemClickListener;

  public final AppCompatTextView dayText;

  /**
   * The view arguments arrive in the order bgImage, checkInCount, imgCompOff, dayText, matching
   * the casts the subclass makes.
   */
  public ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, AppCompatTextView checkInCount, AppCompatImageView imgCompOff,
      AppCompatTextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.checkInCount = checkInCount;
    this.imgCompOff = imgCompOff;
    this.dayText = dayText;
  }

  public abstract void setDayConfig(DayConfig dayConfig);
  public DayConfig getDayConfig() {
      return mDayConfig;
  }

  public abstract void setOnItemClickListener(OnItemClickListener<DayConfig> onItemClickListener);
  public OnItemClickListener<DayConfig> getOnItemClickListener() {
      return mOnItemClickListener;
  }
}
