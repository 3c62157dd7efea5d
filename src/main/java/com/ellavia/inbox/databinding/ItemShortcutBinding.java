/*
 * Declares the views of a shortcut row (an icon, a divider and a title) and the bindable
 * ShortcutData. How that data reaches the views is left to the concrete subclass through the
 * abstract setter.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellavia.inbox.model.ShortcutData;

public abstract class ItemShortcutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shortcutIcon;

  @NonNull
  public final View shortcutDivider;

  @NonNull
  public final MaterialTextView shortcutTitle;

  /**
   * Holds the value last passed to setShortcut, and getShortcut returns it unchanged; it stays
   * null until the first assignment.
   */
  @Bindable
  public ShortcutData mShortcut;

  public ItemShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView shortcutIcon, View shortcutDivider, MaterialTextView shortcutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutIcon = shortcutIcon;
    this.shortcutDivider = shortcutDivider;
    this.shortcutTitle = shortcutTitle;
  }

  @Nullable
  public ShortcutData getShortcut() {
    return mShortcut;
  }

  public abstract void setShortcut(@Nullable ShortcutData shortcut);
}
