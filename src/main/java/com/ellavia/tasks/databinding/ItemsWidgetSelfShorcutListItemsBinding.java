/*
 * Declares the view handles and the bindable shortcut for a shortcut list row, leaving the setter
 * and rebinding to a concrete subclass.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetShortcut;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemsWidgetSelfShorcutListItemsBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final EllaViaImageView icon;

  public final AppCompatTextView nameText;

  /**
   * Last shortcut given to setShortcut; when it is null, the subclass binds a null name to the
   * icon and the name text.
   */
  @Bindable
  public WidgetShortcut mShortcut;

  /**
   * Keeps the container, icon and name text as fields for the subclass and for callers.
   */
  public ItemsWidgetSelfShorcutListItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, EllaViaImageView icon,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.nameText = nameText;
  }

  public abstract void setShortcut(WidgetShortcut shortcut);
}
