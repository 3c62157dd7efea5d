/*
 * Declares the typed holder for a selection-step layout with an amount field, an exemption area,
 * an upload box and other children. The constructor receives every child view but keeps only
 * amountField and rootLayout as fields.
 */
package com.ellavia.investment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class EllaviaInvestmentStep2SelectionViewBinding extends ViewDataBinding {
  /**
   * The input field that the implementation fills with the amount_required text whenever a full
   * invalidation is bound.
   */
  public final EllaViaInputTextField2 amountField;

  /**
   * Receives slot 0 of the bindings array, that is, the layout's root.
   */
  public final ConstraintLayout rootLayout;

  public EllaviaInvestmentStep2SelectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField2 amountField, AppCompatTextView chipView,
      ConstraintLayout detailLayout, View divider, AppCompatTextView exemption,
      ConstraintLayout exemptionLayout, View exemptionView, AppCompatImageView iconUpload,
      ConstraintLayout rootLayout, ConstraintLayout investmentLayout,
      AppCompatImageView ivSelectInvestment, LinearLayout llExemptionView,
      AppCompatTextView path, AppCompatTextView tvInvestmentTitle, AppCompatTextView tvMaxLimit,
      ConstraintLayout uploadBox, AppCompatTextView uploadedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountField = amountField;
    this.rootLayout = rootLayout;
  }
}
