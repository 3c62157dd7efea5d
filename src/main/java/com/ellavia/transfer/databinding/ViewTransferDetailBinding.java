/*
 * Exposes the views of a before/after detail row as final fields set once in the constructor: the
 * old and new heading and value, plus the new-value layout.
 */
package com.ellavia.transfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTransferDetailBinding extends ViewDataBinding {
  public final ConstraintLayout newUnitLayout;

  public final AppCompatTextView oldValue;

  public final AppCompatTextView newHeading;

  public final AppCompatTextView newValue;

  public final AppCompatTextView oldHeading;

  /**
   * Receives eight views but keeps five of them as fields.
   */
  public ViewTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout newUnitLayout, ConstraintLayout oldUnitLayout, View divider,
      AppCompatTextView errorMsg, AppCompatTextView oldValue, AppCompatTextView newHeading,
      AppCompatTextView newValue, AppCompatTextView oldHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newUnitLayout = newUnitLayout;
    this.oldValue = oldValue;
    this.newHeading = newHeading;
    this.newValue = newValue;
    this.oldHeading = oldHeading;
  }

  // the screen's names for the row's new-value block and heading
  public ConstraintLayout getClNewUnit() { return newUnitLayout; }
  public AppCompatTextView getTvNewHeading() { return newHeading; }
}
