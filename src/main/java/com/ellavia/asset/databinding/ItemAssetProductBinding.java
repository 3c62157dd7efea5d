/*
 * Holds the views of a product row. The constructor receives the layout, heading and value view
 * for the product, asset type, asset sub, period and return-date sections. It keeps only the value
 * views and the return-date layout as public fields. Subclasses provide refreshBindings and the
 * binding logic.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssetProductBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView assetSubValueView;
  public final androidx.appcompat.widget.AppCompatTextView assetTypeValueView;
  public final androidx.appcompat.widget.AppCompatTextView periodValueView;
  public final androidx.appcompat.widget.AppCompatTextView productValueView;
  /**
   * Holds the whole return-date section, passed in as returnDateLayout, rather than a text view.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout returnDate;
  public final androidx.appcompat.widget.AppCompatTextView returnDateValueView;

  public ItemAssetProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout assetSubLayout
      , androidx.appcompat.widget.AppCompatTextView assetSubHeadingView
      , androidx.appcompat.widget.AppCompatTextView assetSubValueView
      , androidx.constraintlayout.widget.ConstraintLayout assetTypeLayout
      , androidx.appcompat.widget.AppCompatTextView assetTypeHeadingView
      , androidx.appcompat.widget.AppCompatTextView assetTypeValueView
      , androidx.appcompat.widget.AppCompatTextView periodHeadingView
      , androidx.constraintlayout.widget.ConstraintLayout periodTypeLayout
      , androidx.appcompat.widget.AppCompatTextView periodValueView
      , androidx.constraintlayout.widget.ConstraintLayout productLayout
      , androidx.appcompat.widget.AppCompatTextView productHeadingView
      , androidx.appcompat.widget.AppCompatTextView productValueView
      , androidx.constraintlayout.widget.ConstraintLayout returnDateLayout
      , androidx.appcompat.widget.AppCompatTextView returnDateHeadingView
      , androidx.appcompat.widget.AppCompatTextView returnDateValueView
  ) {
    // _localFieldCount is the number of observable fields this binding tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetSubValueView = assetSubValueView;
    this.assetTypeValueView = assetTypeValueView;
    this.periodValueView = periodValueView;
    this.productValueView = productValueView;
    this.returnDate = returnDateLayout;
    this.returnDateValueView = returnDateValueView;
  }
  /**
   * ItemAssetProductBindingImpl gives this an empty body.
   */
  public abstract void refreshBindings();

}
