/*
 * Declares the holder for an editable target row with a remove icon and three input fields for the
 * from, to and display ratings, along with the bound CustomRatingFormulaDetails. A subclass
 * supplies setFormulaDetails and the binding logic. The card view given to the constructor is not
 * stored in a field.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.goals.CustomRatingFormulaDetails;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class ItemCustomTargetBinding extends ViewDataBinding {
  public final AppCompatImageView removeIcon;

  public final EllaViaInputTextField2 fromRatingField;

  public final EllaViaInputTextField2 toRatingField;

  public final EllaViaInputTextField2 displayRatingField;

  /**
   * Holds the object given to setFormulaDetails. The subclass reads its LiveData values into the
   * fields and writes typed text back into them.
   */
  @Bindable
  public CustomRatingFormulaDetails mFormulaDetails;

  public ItemCustomTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView removeIcon, MaterialCardView cvTargetItem,
      EllaViaInputTextField2 fromRatingField, EllaViaInputTextField2 toRatingField,
      EllaViaInputTextField2 displayRatingField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeIcon = removeIcon;
    this.fromRatingField = fromRatingField;
    this.toRatingField = toRatingField;
    this.displayRatingField = displayRatingField;
  }

  public abstract void setFormulaDetails(CustomRatingFormulaDetails formulaDetails);
}
