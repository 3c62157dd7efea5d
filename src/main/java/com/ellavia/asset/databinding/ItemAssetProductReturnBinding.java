/*
 * Holds the views of a returned-product row. The constructor receives 23 views: a heading, a
 * status view, an images layout with a recycler view, and a name view. It also receives a layout,
 * heading and value view for each of the code, serial number, product, asset sub, managed-by and
 * assigned sections. Ten of them are kept as public final fields. The layouts and headings other
 * than the top heading are used only as constructor arguments and are not stored.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssetProductReturnBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView assetStatusView;
  public final androidx.appcompat.widget.AppCompatTextView assetSubValueView;
  public final androidx.appcompat.widget.AppCompatTextView assignedValueView;
  public final androidx.appcompat.widget.AppCompatTextView codeValueView;
  public final androidx.appcompat.widget.AppCompatTextView headingView;
  public final androidx.appcompat.widget.AppCompatTextView manageByValueView;
  public final androidx.appcompat.widget.AppCompatTextView nameView;
  public final androidx.appcompat.widget.AppCompatTextView productValueView;
  /**
   * The only field that is not a text view. Nothing in this class sets its adapter or layout
   * manager.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.AppCompatTextView serialNumValueView;

  public ItemAssetProductReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView assetStatusView
      , androidx.constraintlayout.widget.ConstraintLayout assetSubLayout
      , androidx.appcompat.widget.AppCompatTextView assetSubHeadingView
      , androidx.appcompat.widget.AppCompatTextView assetSubValueView
      , androidx.appcompat.widget.AppCompatTextView assignedHeadingView
      , androidx.constraintlayout.widget.ConstraintLayout assignedLayout
      , androidx.appcompat.widget.AppCompatTextView assignedValueView
      , androidx.appcompat.widget.AppCompatTextView codeHeadingView
      , androidx.constraintlayout.widget.ConstraintLayout codeLayout
      , androidx.appcompat.widget.AppCompatTextView codeValueView
      , androidx.appcompat.widget.AppCompatTextView headingView
      , androidx.constraintlayout.widget.ConstraintLayout imagesLayout
      , androidx.appcompat.widget.AppCompatTextView manageByHeadingView
      , androidx.appcompat.widget.AppCompatTextView manageByValueView
      , androidx.constraintlayout.widget.ConstraintLayout manageLayout
      , androidx.appcompat.widget.AppCompatTextView nameView
      , androidx.constraintlayout.widget.ConstraintLayout productLayout
      , androidx.appcompat.widget.AppCompatTextView productHeadingView
      , androidx.appcompat.widget.AppCompatTextView productValueView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.constraintlayout.widget.ConstraintLayout serialNumLayout
      , androidx.appcompat.widget.AppCompatTextView serialNumHeadingView
      , androidx.appcompat.widget.AppCompatTextView serialNumValueView
  ) {
    // _localFieldCount is the number of observable fields this binding tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetStatusView = assetStatusView;
    this.assetSubValueView = assetSubValueView;
    this.assignedValueView = assignedValueView;
    this.codeValueView = codeValueView;
    this.headingView = headingView;
    this.manageByValueView = manageByValueView;
    this.nameView = nameView;
    this.productValueView = productValueView;
    this.recyclerView = recyclerView;
    this.serialNumValueView = serialNumValueView;
  }
  /**
   * ItemAssetProductReturnBindingImpl gives this an empty body.
   */
  public abstract void refreshBindings();

}
