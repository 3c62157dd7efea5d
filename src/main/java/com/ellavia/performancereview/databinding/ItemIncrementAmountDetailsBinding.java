/*
 * Declares the binding contract for an increment amount row. It holds references to the row's
 * arrow, close and icon images, its title, label and value texts, and its amount and percentage
 * input fields, plus the bindable mItem. A subclass implements setItem.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.performancereview.model.IncrementAmountDetailsItem;

public abstract class ItemIncrementAmountDetailsBinding extends ViewDataBinding {

  /**
   * Stays null until setItem assigns it; getItem returns it unchanged.
   */
  @Bindable
  public IncrementAmountDetailsItem mItem;
  public final AppCompatImageView imageViewArrow;
  public final AppCompatImageView imageViewClose;
  public final AppCompatTextView textViewTitle;
  public final EllaViaInputTextField2 inputAmount;
  public final EllaViaInputTextField2 inputPercentage;
  public final AppCompatTextView textViewLabel;
  public final AppCompatTextView textViewValue;
  public final AppCompatImageView imageViewIcon;

  /**
   * Passes _localFieldCount to ViewDataBinding, which sizes its observed-field tracking, then
   * keeps the eight view references the row exposes.
   */
  public ItemIncrementAmountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView imageViewArrow,
      AppCompatImageView imageViewClose, AppCompatTextView textViewTitle,
      EllaViaInputTextField2 inputAmount, EllaViaInputTextField2 inputPercentage,
      AppCompatTextView textViewLabel, AppCompatTextView textViewValue,
      View rootLine, AppCompatTextView subtitle, AppCompatImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
    this.inputAmount = inputAmount;
    this.inputPercentage = inputPercentage;
    this.textViewLabel = textViewLabel;
    this.textViewValue = textViewValue;
    this.imageViewIcon = imageViewIcon;
  }

  /**
   * Each concrete binding decides how the item is stored and when the views refresh.
   */
  public abstract void setItem(IncrementAmountDetailsItem item);
  /**
   * Returns null before any item has been set.
   */
  public IncrementAmountDetailsItem getItem() { return mItem; }

}
