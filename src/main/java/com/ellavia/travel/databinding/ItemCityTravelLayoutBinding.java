/*
 * Holds the views of one city row: a container and a radio button, stored as title, for a subclass
 * to bind.
 */
package com.ellavia.travel.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityTravelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton title;

  /**
   * The radio button passed as rbCity is stored in the title field.
   */
  public ItemCityTravelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RadioButton rbCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = rbCity;
  }

  public abstract void setData();
}
