/*
 * Declares the binding contract for the top curved header row: the bound TopCurveItem and its
 * title text view, with the setter left to an implementing class.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackTopViewBinding extends ViewDataBinding {
  @Bindable
  public CommonFeedbackItems.TopCurveItem mTopCurveItem;

  public final AppCompatTextView titleText;

  public ItemFeedbackTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * getTopCurveItem returns mTopCurveItem, so the setter must store the item there.
   */
  public abstract void setTopCurveItem(CommonFeedbackItems.TopCurveItem item);
  public CommonFeedbackItems.TopCurveItem getTopCurveItem() {
      return mTopCurveItem;
  }
}
