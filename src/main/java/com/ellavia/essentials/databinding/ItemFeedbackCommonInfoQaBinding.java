/*
 * Declares the binding contract for a question-and-answer info row. It holds the bound InfoItemQA
 * and the question text view, while the concrete binding supplies the answer view and the setter.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackCommonInfoQaBinding extends ViewDataBinding {
  @Bindable
  public CommonFeedbackItems.InfoItemQA mInfoItemQA;

  public final AppCompatTextView questionText;

  public ItemFeedbackCommonInfoQaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
  }

  /**
   * The getter below only returns mInfoItemQA, so a setter must store the item there.
   */
  public abstract void setInfoItemQA(CommonFeedbackItems.InfoItemQA item);
  public CommonFeedbackItems.InfoItemQA getInfoItemQA() {
      return mInfoItemQA;
  }
}
