/*
 * Holds a filter row (a title text, a nested list of options and a divider inside a root layout)
 * plus the CustomFilterItem the concrete binding shows in it.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.CustomFilterItem;

public abstract class ItemCustomFilterBinding extends ViewDataBinding {
  public final View divider;

  /**
   * A RecyclerView inside the row, so each filter row carries its own list of options.
   */
  public final RecyclerView optionsList;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  @Bindable
  public CustomFilterItem mItem;

  public ItemCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, RecyclerView optionsList,
                                 AppCompatTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionsList = optionsList;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete binding decides how a new item reaches the title and the options list.
   */
  public abstract void setItem(CustomFilterItem item);
}
