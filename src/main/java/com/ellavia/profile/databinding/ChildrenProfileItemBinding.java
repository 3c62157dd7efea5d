/*
 * Declares the binding for a child entry in the profile list. It exposes the delete and edit
 * icons, the root ConstraintLayout, the title view and the bound ProfileItem.ChildrenInfoItem.
 * ChildrenProfileItemBindingImpl fills the title and date-of-birth text, while the icons are
 * exposed without any bound value.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.ProfileItem;

public abstract class ChildrenProfileItemBinding extends ViewDataBinding {
  public final AppCompatImageView deleteIcon;

  public final AppCompatImageView editIcon;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleView;

  @Bindable
  public ProfileItem.ChildrenInfoItem mChildrenItem;

  /**
   * Stores all four views as given; the subclass supplies them from its mapped bindings array.
   */
  public ChildrenProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIcon, AppCompatImageView editIcon, ConstraintLayout rootLayout,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setChildrenItem(ProfileItem.ChildrenInfoItem childrenItem);
}
