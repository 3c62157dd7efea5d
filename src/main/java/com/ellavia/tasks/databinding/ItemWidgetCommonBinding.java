/*
 * Abstract binding for a widget tile with an icon, a title and a count. The subclass fills these
 * views from the bindable CommonItem.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemWidgetCommonBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView titleView;

  public final AppCompatTextView countView;

  /**
   * Read by the subclass's binding pass; set it through setCommonItem so that a rebind is
   * scheduled.
   */
  @Bindable
  public WidgetItem.CommonItem mCommonItem;

  public ItemWidgetCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.countView = countView;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setCommonItem(WidgetItem.CommonItem commonItem);
}
