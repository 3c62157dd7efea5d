/*
 * Declares the binding for a suggested-question row: the root layout, a check icon, and the
 * SuggestedQuestionItem that setSuggestedQuestionItem stores. The implementation reads this item
 * to pick the row background, the icon's visibility and the question text.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.model.SuggestedQuestionItem;

public abstract class ItemSuggestedQuesBinding extends ViewDataBinding {
  public final AppCompatImageView checkIconView;

  public final ConstraintLayout rootLayout;

  /**
   * Read during executeBindings; set it through setSuggestedQuestionItem so the dirty bit and
   * rebind request follow.
   */
  @Bindable
  public SuggestedQuestionItem mSuggestedQuestionItem;

  public ItemSuggestedQuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView checkIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkIconView = checkIconView;
  }

  public abstract void setSuggestedQuestionItem(SuggestedQuestionItem suggestedQuestionItem);
}
