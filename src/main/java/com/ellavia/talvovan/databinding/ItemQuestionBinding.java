/*
 * Declares the binding for a question row: a question text view, a title view, and the Question
 * held in mQuestion. The implementation's setQuestion stores that value and schedules the rebind
 * that writes it into the text view.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.Question;

public abstract class ItemQuestionBinding extends ViewDataBinding {
  public final AppCompatTextView questionView;

  public final AppCompatTextView titleView;

  /**
   * Read only inside executeBindings; assigning this field directly sets no dirty bit, so the view
   * would not refresh until some other rebind.
   */
  @Bindable
  public Question mQuestion;

  public ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView questionView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionView = questionView;
    this.titleView = titleView;
  }

  public abstract void setQuestion(Question question);
}
