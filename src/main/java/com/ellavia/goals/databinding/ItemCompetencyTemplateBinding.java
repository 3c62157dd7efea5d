/*
 * Holds a row with a competency name text inside a root layout, and the TemplateCompetencyDetails
 * shown in it. setCompetency is left to the subclass.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.goals.TemplateCompetencyDetails;

public abstract class ItemCompetencyTemplateBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView competencyNameText;

  @Bindable
  public TemplateCompetencyDetails mCompetency;

  public ItemCompetencyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, AppCompatTextView competencyNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.competencyNameText = competencyNameText;
  }

  public abstract void setCompetency(TemplateCompetencyDetails competency);
}
