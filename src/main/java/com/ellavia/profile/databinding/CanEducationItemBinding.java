/*
 * Declares the binding for an education entry in the snapshot list, exposing the institute name
 * view and the bound SnapshotsItem.EducationInfoItem. CanEducationItemBindingImpl owns the other
 * six text views and implements setEducationItem.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class CanEducationItemBinding extends ViewDataBinding {
  public final AppCompatTextView instituteNameView;

  @Bindable
  public SnapshotsItem.EducationInfoItem mEducationItem;

  public CanEducationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView instituteNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instituteNameView = instituteNameView;
  }

  public abstract void setEducationItem(SnapshotsItem.EducationInfoItem educationItem);
}
