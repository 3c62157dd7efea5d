/*
 * Parent type for the feedback button row binding, holding the previous and next button views and
 * the bindable button item. The getter returns the stored item directly, and the abstract setter
 * lets a subclass mark the buttons for rebinding when the item changes.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class ItemFeedbackButtonViewBinding extends ViewDataBinding {
  public final EllaViaButton previousButton;

  public final EllaViaButton nextButton;

  @Bindable
  public CommonFeedbackItems.ButtonItem mButtonItem;

  public ItemFeedbackButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton previousButton, EllaViaButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
  }

  public abstract void setButtonItem(CommonFeedbackItems.ButtonItem buttonItem);
  public CommonFeedbackItems.ButtonItem getButtonItem() {
      return mButtonItem;
  }
}
