/*
 * Declares the holder for an entry card. The constructor receives nine views (five texts, a delete
 * icon and three layouts) but keeps only itemLayout, so the other views are not reachable as
 * fields of this binding.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExcemptionFormBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public ItemExcemptionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatTextView chequeId, ConstraintLayout itemLayout,
      AppCompatTextView date, AppCompatImageView delete, ConstraintLayout detailViewStep,
      ConstraintLayout innerItem, AppCompatTextView lenderName,
      AppCompatTextView ownerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }
}
