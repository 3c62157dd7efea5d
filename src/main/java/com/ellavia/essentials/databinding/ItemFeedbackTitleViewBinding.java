/*
 * Declares the binding contract for a section title row: the bound TitleItem and its title text
 * view, with the underline view added by the concrete binding.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackTitleViewBinding extends ViewDataBinding {
  @Bindable
  public CommonFeedbackItems.TitleItem mTitleItem;

  public final AppCompatTextView titleText;

  public ItemFeedbackTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * getTitleItem returns mTitleItem, so implementations must store the item there.
   */
  public abstract void setTitleItem(CommonFeedbackItems.TitleItem item);
  public CommonFeedbackItems.TitleItem getTitleItem() {
      return mTitleItem;
  }
}
