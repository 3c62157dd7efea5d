/*
 * Declares the views of an experience row, an icon and a title text inside a ConstraintLayout,
 * plus the bound ProfileItem.ExperienceInfoItem. The constructor assigns the three views once; a
 * subclass supplies setExperienceInfoItem and the binding that fills them.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.ProfileItem;

public abstract class ExperienceProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public ProfileItem.ExperienceInfoItem mExperienceInfoItem;

  public ExperienceProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ConstraintLayout itemLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  public abstract void setExperienceInfoItem(@Nullable ProfileItem.ExperienceInfoItem experienceInfoItem);
}
