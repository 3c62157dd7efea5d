/*
 * Declares the view references for a dialog bound to a CreateNewGoalVm: save, cancel and next
 * buttons, layouts for KRA weightage and perspective, a VeilRecyclerFrameView template frame, a
 * goal list, a tab layout, a top layout and seven input fields for title, description, weight,
 * target, start date, end date and category. The constructor stores each view in a final field and
 * drops the spacer and spacing arguments. It then fills four more fields, details, btnAddKpi,
 * saveNew and save, with views already held. A subclass implements setViewModel to change the
 * bound view model.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.CreateNewGoalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialogCreateNewGoalBinding extends ViewDataBinding {
  public final EllaViaButton saveButton;

  public final ConstraintLayout kraWeightageLayout;

  public final ConstraintLayout perspectiveLayout;

  public final VeilRecyclerFrameView templateFrame;

  public final RecyclerView goalList;

  public final EllaViaButton cancelButton;

  public final EllaViaButton nextButton;

  public final TabLayout tabLayout;

  public final ConstraintLayout topLayout;

  public final EllaViaInputTextField2 titleField;

  public final EllaViaInputTextField2 descriptionField;

  public final EllaViaInputTextField2 weightField;

  public final EllaViaInputTextField2 targetField;

  public final EllaViaInputTextField2 startDateField;

  public final EllaViaInputTextField2 endDateField;

  public final EllaViaInputTextField2 categoryField;

  // The dialog's names for views the fields above also hold (the Impl's slots 17, 16, 18, 19)
  public final VeilRecyclerFrameView details;

  /**
   * btnAddKpi is the same object as saveButton, so listeners set through either name act on one
   * button.
   */
  public final EllaViaButton btnAddKpi;

  /**
   * saveNew holds the nextButton view under another name.
   */
  public final EllaViaButton saveNew;

  /**
   * save holds the cancelButton view, while saveButton is also reachable as btnAddKpi.
   */
  public final EllaViaButton save;

  @Bindable
  public CreateNewGoalVm viewModel;

  /**
   * spacer, spacingLayout, spacingStart and spacingEnd are accepted but not stored, so those views
   * are not reachable from this binding.
   */
  public ViewDialogCreateNewGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton saveButton, ConstraintLayout spacer, ConstraintLayout kraWeightageLayout,
      ConstraintLayout perspectiveLayout, ConstraintLayout spacingLayout,
      VeilRecyclerFrameView templateFrame, RecyclerView goalList, EllaViaButton cancelButton,
      EllaViaButton nextButton, TabLayout tabLayout, ConstraintLayout topLayout,
      EllaViaInputTextField2 titleField, EllaViaInputTextField2 descriptionField,
      EllaViaInputTextField2 weightField, EllaViaInputTextField2 targetField,
      AppCompatTextView spacingStart, AppCompatTextView spacingEnd,
      EllaViaInputTextField2 startDateField, EllaViaInputTextField2 endDateField,
      EllaViaInputTextField2 categoryField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.kraWeightageLayout = kraWeightageLayout;
    this.perspectiveLayout = perspectiveLayout;
    this.templateFrame = templateFrame;
    this.goalList = goalList;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.titleField = titleField;
    this.descriptionField = descriptionField;
    this.weightField = weightField;
    this.targetField = targetField;
    this.startDateField = startDateField;
    this.endDateField = endDateField;
    this.categoryField = categoryField;
    // These four assignments reuse objects already stored above, so each pair of fields always
    // names the same view.
    this.details = templateFrame;
    this.btnAddKpi = saveButton;
    this.saveNew = nextButton;
    this.save = cancelButton;
  }

  public abstract void setViewModel(CreateNewGoalVm viewModel);
}
