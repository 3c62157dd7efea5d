/*
 * Declares the views of a dialog bound to a CustomizeTargetVm: a target input field, a target
 * RecyclerView, a save button and a title text, with the view model changed through setViewModel.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.CustomizeTargetVm;

public abstract class ViewDialogCustomizeTargetBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 targetField;

  public final RecyclerView targetList;

  public final EllaViaButton saveButton;

  public final AppCompatTextView titleText;

  @Bindable
  public CustomizeTargetVm viewModel;

  /**
   * The spacingLayout argument is not stored; the other four views go into the fields of the same
   * name.
   */
  public ViewDialogCustomizeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout spacingLayout, EllaViaInputTextField2 targetField, RecyclerView targetList,
      EllaViaButton saveButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetField = targetField;
    this.targetList = targetList;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(CustomizeTargetVm viewModel);
}
