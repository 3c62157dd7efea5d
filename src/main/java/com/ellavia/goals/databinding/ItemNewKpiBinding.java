package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.KpiItem;

public abstract class ItemNewKpiBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView primaryIcon;

  public final AppCompatImageView secondaryIcon;

  public final AppCompatImageView removeIcon;

  public final EllaViaInputTextField2 titleField;

  public final EllaViaInputTextField2 descriptionField;

  public final EllaViaInputTextField2 weightField;

  public final EllaViaInputTextField2 targetField;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView weightLabel;

  public final AppCompatTextView targetLabel;

  public final AppCompatTextView errorLabel;

  @Bindable
  public KpiItem kpiItem;

  public ItemNewKpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View spacing1, AppCompatImageView primaryIcon,
      AppCompatImageView secondaryIcon, ConstraintLayout spacing2, AppCompatImageView removeIcon,
      EllaViaInputTextField2 titleField, EllaViaInputTextField2 descriptionField,
      EllaViaInputTextField2 weightField, EllaViaInputTextField2 targetField,
      AppCompatTextView titleLabel, AppCompatTextView weightLabel, AppCompatTextView targetLabel,
      AppCompatTextView errorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.removeIcon = removeIcon;
    this.titleField = titleField;
    this.descriptionField = descriptionField;
    this.weightField = weightField;
    this.targetField = targetField;
    this.titleLabel = titleLabel;
    this.weightLabel = weightLabel;
    this.targetLabel = targetLabel;
    this.errorLabel = errorLabel;
  }

  public abstract void setKpiItem(KpiItem kpiItem);
}
