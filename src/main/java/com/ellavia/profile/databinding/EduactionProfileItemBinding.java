/*
 * Declares the views of an education row, with a delete icon, description and title texts inside a
 * ConstraintLayout, plus the bound ProfileItem.EducationInfoItem. A subclass supplies
 * setEducationInfoItem, which stores the item and schedules the rebind that fills the texts.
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

public abstract class EduactionProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * The row's root layout, handed over by the subclass from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public ProfileItem.EducationInfoItem mEducationInfoItem;

  public EduactionProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIcon, AppCompatTextView descriptionText,
      ConstraintLayout itemLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.descriptionText = descriptionText;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  public abstract void setEducationInfoItem(@Nullable ProfileItem.EducationInfoItem educationInfoItem);
}
