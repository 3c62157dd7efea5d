/*
 * Declares the view references and the bindable key result area for a KRA template row: a root
 * layout, a KPI RecyclerView and three text views for title, count and area name. A subclass
 * passes the views through the constructor and implements setKeyResultArea to store the value and
 * schedule a rebind.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate;

public abstract class ItemKraTemplateBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView kpiRecycler;

  public final AppCompatTextView titleText;

  public final AppCompatTextView countText;

  public final AppCompatTextView areaNameText;

  /**
   * Read during the subclass's bind pass; changing it through setKeyResultArea is what raises the
   * dirty bit.
   */
  @Bindable
  public KeyResultAreaDetailTemplate keyResultArea;

  public ItemKraTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView kpiRecycler, AppCompatTextView titleText,
      AppCompatTextView countText, AppCompatTextView areaNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.kpiRecycler = kpiRecycler;
    this.titleText = titleText;
    this.countText = countText;
    this.areaNameText = areaNameText;
  }

  public abstract void setKeyResultArea(KeyResultAreaDetailTemplate keyResultArea);
}
