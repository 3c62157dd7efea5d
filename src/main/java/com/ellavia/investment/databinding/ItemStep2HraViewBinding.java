/*
 * Base binding for a layout containing the step-two entry view, held in the non-null hraView
 * field; the subclass takes it from slot 1 under a ConstraintLayout root.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaInvestmentHRAEntryView;

public abstract class ItemStep2HraViewBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInvestmentHRAEntryView hraView;

  public ItemStep2HraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInvestmentHRAEntryView hraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hraView = hraView;
  }
}
