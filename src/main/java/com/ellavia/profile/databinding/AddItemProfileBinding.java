/*
 * Declares the binding for the add-item profile row. It holds the ProfileItem.AddItem that drives
 * the row and the root ConstraintLayout. AddItemProfileBindingImpl supplies the setter, which
 * records the item and schedules a rebind of the heading text.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.ProfileItem;

public abstract class AddItemProfileBinding extends ViewDataBinding {
  @Bindable
  public ProfileItem.AddItem mAddItem;

  public final ConstraintLayout rootLayout;

  public AddItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setAddItem(ProfileItem.AddItem addItem);
}
