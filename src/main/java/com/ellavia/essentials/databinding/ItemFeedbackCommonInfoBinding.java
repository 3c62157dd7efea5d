/*
 * Parent type for the info feedback item binding, exposing the title and value text views and the
 * bindable info item. The getter returns the stored item directly; the setter is abstract and left
 * to a subclass.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackCommonInfoBinding extends ViewDataBinding {
  public final AppCompatTextView infoTitle;

  public final AppCompatTextView infoValue;

  @Bindable
  public CommonFeedbackItems.InfoItem mInfoItem;

  public ItemFeedbackCommonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView infoTitle, AppCompatTextView infoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  public abstract void setInfoItem(CommonFeedbackItems.InfoItem infoItem);
  public CommonFeedbackItems.InfoItem getInfoItem() {
      return mInfoItem;
  }
}
