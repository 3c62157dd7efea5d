/*
 * Declares the holder for a custom rating row. It keeps the root layout, a divider and two text
 * views, along with the bound CustomRatingFormulaDetail, and leaves setFormulaDetail to a
 * subclass. Only four of the six views it receives are stored in fields.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.goals.CustomRatingFormulaDetail;

public abstract class ItemCustomRatingBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View divider;

  public final AppCompatTextView scaleText;

  public final AppCompatTextView ratingText;

  /**
   * Holds the last value passed to setFormulaDetail, which the subclass reads when binding.
   */
  @Bindable
  public CustomRatingFormulaDetail mFormulaDetail;

  public ItemCustomRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout clRatingFromTo, View divider,
      AppCompatTextView tvAchievement, AppCompatTextView scaleText,
      AppCompatTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.scaleText = scaleText;
    this.ratingText = ratingText;
  }

  public abstract void setFormulaDetail(CustomRatingFormulaDetail formulaDetail);
}
