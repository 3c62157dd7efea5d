/*
 * Declares a search-result row for a GoalRecommendedTemplate: a ConstraintLayout root and a name
 * text, with the template as the bindable value changed through setRecommendedTemplate.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.goals.GoalRecommendedTemplate;

public abstract class ItemSearchRecommendedTemplateBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView nameText;

  @Bindable
  public GoalRecommendedTemplate recommendedTemplate;

  /**
   * spacing is taken as an argument but not stored, leaving only the root and the name text
   * reachable as fields.
   */
  public ItemSearchRecommendedTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spacing, ConstraintLayout rootLayout,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setRecommendedTemplate(GoalRecommendedTemplate recommendedTemplate);
}
