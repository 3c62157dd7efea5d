package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a returned-asset row, including a list for images. Headings and most layouts are
 * accepted but not stored, so only these ten views are reachable.
 */
public abstract class ItemAssetProductReturnBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView assetStatus;
  public final androidx.appcompat.widget.AppCompatTextView assetSubValue;
  public final androidx.appcompat.widget.AppCompatTextView assignedValue;
  public final androidx.appcompat.widget.AppCompatTextView codeValue;
  public final androidx.appcompat.widget.AppCompatTextView heading;
  public final androidx.appcompat.widget.AppCompatTextView manageByValue;
  public final androidx.appcompat.widget.AppCompatTextView name;
  public final androidx.appcompat.widget.AppCompatTextView productValue;
  /**
   * Nothing in this binding sets an adapter or layout manager on this list.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.AppCompatTextView serialNumValue;

  /**
   * The parameter order must match the casts in the implementation. Layouts, headings and values
   * of the same type can be swapped without a compile error.
   */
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
    // _localFieldCount is 0 from the implementation, as no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetStatus = assetStatusView;
    this.assetSubValue = assetSubValueView;
    this.assignedValue = assignedValueView;
    this.codeValue = codeValueView;
    this.heading = headingView;
    this.manageByValue = manageByValueView;
    this.name = nameView;
    this.productValue = productValueView;
    this.recyclerView = recyclerView;
    this.serialNumValue = serialNumValueView;
  }
  public abstract void refreshBindings();

}
