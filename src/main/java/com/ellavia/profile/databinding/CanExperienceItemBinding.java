/*
 * Declares the binding for a work-experience entry in the snapshot list, exposing the company name
 * view and the bound SnapshotsItem.ExperienceInfoItem. CanExperienceItemBindingImpl owns the other
 * five text views and implements setExperienceItem.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class CanExperienceItemBinding extends ViewDataBinding {
  public final AppCompatTextView companyNameView;

  @Bindable
  public SnapshotsItem.ExperienceInfoItem mExperienceItem;

  public CanExperienceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView companyNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameView = companyNameView;
  }

  public abstract void setExperienceItem(SnapshotsItem.ExperienceInfoItem experienceItem);
}
