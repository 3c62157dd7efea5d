/*
 * Base binding for an asset-return row. The constructor accepts eleven views, including a
 * checkbox, several text views and two layouts, but stores none of them. Only the root and the
 * base-class state are kept.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssetReturnBinding extends ViewDataBinding {
  public ItemAssetReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView amount
      , androidx.appcompat.widget.AppCompatTextView category
      , androidx.appcompat.widget.AppCompatCheckBox checkBox
      , android.widget.LinearLayout linearLayout
      , androidx.appcompat.widget.AppCompatTextView receiptNo
      , androidx.appcompat.widget.AppCompatTextView status
      , androidx.constraintlayout.widget.ConstraintLayout topViewHeader
      , androidx.appcompat.widget.AppCompatTextView tvAssignedTo
      , androidx.appcompat.widget.AppCompatTextView tvAssignedToDesc
      , androidx.appcompat.widget.AppCompatTextView tvManageBy
      , androidx.appcompat.widget.AppCompatTextView tvManageVyDesc
  ) {
    // Only _localFieldCount reaches the base class, and the view arguments go unused.
    super(_bindingComponent, _root, _localFieldCount);
  }

}
