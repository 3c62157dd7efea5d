/*
 * Declares the holder for an exemption row with a heading, index and title texts, a point layout
 * and a radio button. dropDownLayout is accepted by the constructor but not stored. The subclass
 * supplies clearSelection.
 */
package com.ellavia.investment.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInvestExemptionBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public final AppCompatTextView heading;

  public final AppCompatTextView indexText;

  public final ConstraintLayout pointLayout;

  /**
   * The subclass fills this from the view whose id is title, in slot 2.
   */
  public final RadioButton selectRadio;

  public final AppCompatTextView titleText;

  public ItemInvestExemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dropDownLayout, ConstraintLayout itemLayout, AppCompatTextView indexText,
      AppCompatTextView titleText, AppCompatTextView heading, ConstraintLayout pointLayout,
      RadioButton selectRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.indexText = indexText;
    this.titleText = titleText;
    this.heading = heading;
    this.pointLayout = pointLayout;
    this.selectRadio = selectRadio;
  }

  public abstract void clearSelection();
}
