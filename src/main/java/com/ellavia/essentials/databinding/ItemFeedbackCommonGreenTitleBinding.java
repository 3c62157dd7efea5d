/*
 * Parent type for the green title feedback item binding. It declares no view fields and holds only
 * the bindable title item; the getter returns the stored value and the setter is left to a
 * subclass.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackCommonGreenTitleBinding extends ViewDataBinding {
  @Bindable
  public CommonFeedbackItems.GreenTitleItem mGreenTitleItem;

  public ItemFeedbackCommonGreenTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGreenTitleItem(CommonFeedbackItems.GreenTitleItem greenTitleItem);
  public CommonFeedbackItems.GreenTitleItem getGreenTitleItem() {
      return mGreenTitleItem;
  }
}
