/*
 * Base binding for a policy item layout. The constructor receives eleven views in argument order,
 * from the amount field to the uploaded title, and keeps only rootLayout as a public field; the
 * subclass decides which bindings slot each argument comes from.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class ItemPremiumLifeInsurancePolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemPremiumLifeInsurancePolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField2 amount, ConstraintLayout clAmount, View divider,
      AppCompatImageView iconUpload, ConstraintLayout rootLayout,
      AppCompatImageView ivSelectInvestment, AppCompatTextView path,
      EllaViaInputTextField2 systemAmount, AppCompatTextView tvTitle, ConstraintLayout uploadBox,
      AppCompatTextView uploadedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
