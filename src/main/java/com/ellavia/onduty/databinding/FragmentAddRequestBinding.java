/*
 * Holds direct references to the views of the add-request screen and to the AddRequestVm it binds,
 * on top of the ViewDataBinding base class. A concrete subclass hands the views to the
 * constructor. The constructor passes the component, root and local field count up to the base,
 * then stores each view in its field. Callers reach widgets through the fields and read the view
 * model back with getViewModel. No binding logic runs here; when and what to rebind is left to the
 * base class and the subclass.
 */
package com.ellavia.onduty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.onduty.AddRequestVm;

/**
 * Typed view holder for the add-request fragment layout, with the view model exposed as
 * mViewModel. Every view is final and set once in the constructor, so an instance stays tied to
 * the one view tree it was built from. The views carry the names FragmentAddRequestBindingImpl
 * reads, matched by slot.
 */
public abstract class FragmentAddRequestBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final EllaViaCalendarView calendarView;

  public final AppCompatTextView categoryLabel;

  public final ConstraintLayout clButtons;

  public final View dividerWp;

  public final View dividerWplan;

  public final ConstraintLayout documentLy;

  public final AppCompatTextView documentView;

  public final View firstOptionBar;

  public final MaterialCardView firstOptionCard;

  public final AppCompatTextView firstOptionRadio;

  public final AppCompatTextView firstOptionText;

  public final Guideline guideline;

  public final Guideline guidelineInside;

  public final ConstraintLayout header;

  public final EllaViaInputTextField2 inputField;

  public final AppCompatImageView ivAdd;

  public final ConstraintLayout layoutCategory;

  public final ConstraintLayout layoutDateAction;

  public final ConstraintLayout layoutLocation;

  public final ConstraintLayout layoutProject;

  public final ConstraintLayout layoutReason;

  public final ConstraintLayout layoutSecondOption;

  public final ConstraintLayout layoutTask;

  public final ConstraintLayout layoutWorkPlan;

  public final AppCompatTextView locationLabel;

  public final AppCompatTextView locationValue;

  public final EllaViaButton nextButton;

  public final AppCompatTextView projectLabel;

  public final EllaViaRadioGroup radioGroup;

  public final AppCompatTextView reasonLabel;

  public final RecyclerView recyclerView;

  public final View secondOptionBar;

  public final AppCompatTextView secondOptionRadio;

  public final AppCompatTextView stepView;

  public final EllaViaButton submitButton;

  public final AppCompatTextView taskLabel;

  public final AppCompatTextView title;

  public final MaterialCardView topView;

  public final AppCompatImageView uploadIcon;

  public final AppCompatTextView uploadTitle;

  public final AppCompatTextView workPlanLabel;

  public final AppCompatTextView workPlanValue;

  @Bindable
  public AddRequestVm mViewModel;

  /**
   * Parameters arrive in layout order, not field order: recyclerView comes first and uploadIcon
   * last, so a caller must match positions to this list, not to the field declarations.
   * ConstraintLayout and AppCompatTextView repeat many times here. A swapped argument therefore
   * still compiles and only shows up at runtime as the wrong view in a field.
   */
  public FragmentAddRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatImageView backIcon, EllaViaCalendarView calendarView,
      ConstraintLayout layoutDateAction, ConstraintLayout clButtons,
      ConstraintLayout layoutProject, ConstraintLayout layoutCategory, ConstraintLayout layoutTask,
      ConstraintLayout layoutReason, ConstraintLayout layoutWorkPlan,
      ConstraintLayout layoutLocation, EllaViaInputTextField2 inputField,
      AppCompatTextView stepView, ConstraintLayout layoutSecondOption, View dividerWp,
      View dividerWplan, ConstraintLayout documentLy, Guideline guideline,
      Guideline guidelineInside, ConstraintLayout header, AppCompatTextView projectLabel,
      AppCompatTextView categoryLabel, AppCompatTextView taskLabel, AppCompatTextView reasonLabel,
      AppCompatTextView workPlanLabel, AppCompatTextView locationLabel, EllaViaButton nextButton,
      EllaViaRadioGroup radioGroup, AppCompatImageView ivAdd, View firstOptionBar,
      View secondOptionBar, AppCompatTextView firstOptionText, MaterialCardView firstOptionCard,
      AppCompatTextView firstOptionRadio, AppCompatTextView secondOptionRadio,
      EllaViaButton submitButton, AppCompatTextView documentView, AppCompatTextView title,
      MaterialCardView topView, AppCompatTextView workPlanValue, AppCompatTextView locationValue,
      AppCompatTextView uploadTitle, AppCompatImageView uploadIcon) {
    // Java requires the base call first. _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass will register, so it must match the ids the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes into the field of the same name. Because the fields are final, each must
    // be assigned exactly once here or the class does not compile.
    this.recyclerView = recyclerView;
    this.backIcon = backIcon;
    this.calendarView = calendarView;
    this.layoutDateAction = layoutDateAction;
    this.clButtons = clButtons;
    this.layoutProject = layoutProject;
    this.layoutCategory = layoutCategory;
    this.layoutTask = layoutTask;
    this.layoutReason = layoutReason;
    this.layoutWorkPlan = layoutWorkPlan;
    this.layoutLocation = layoutLocation;
    this.inputField = inputField;
    this.stepView = stepView;
    this.layoutSecondOption = layoutSecondOption;
    this.dividerWp = dividerWp;
    this.dividerWplan = dividerWplan;
    this.documentLy = documentLy;
    this.guideline = guideline;
    this.guidelineInside = guidelineInside;
    this.header = header;
    this.projectLabel = projectLabel;
    this.categoryLabel = categoryLabel;
    this.taskLabel = taskLabel;
    this.reasonLabel = reasonLabel;
    this.workPlanLabel = workPlanLabel;
    this.locationLabel = locationLabel;
    this.nextButton = nextButton;
    this.radioGroup = radioGroup;
    this.ivAdd = ivAdd;
    this.firstOptionBar = firstOptionBar;
    this.secondOptionBar = secondOptionBar;
    this.firstOptionText = firstOptionText;
    this.firstOptionCard = firstOptionCard;
    this.firstOptionRadio = firstOptionRadio;
    this.secondOptionRadio = secondOptionRadio;
    this.submitButton = submitButton;
    this.documentView = documentView;
    this.title = title;
    this.topView = topView;
    this.workPlanValue = workPlanValue;
    this.locationValue = locationValue;
    this.uploadTitle = uploadTitle;
    this.uploadIcon = uploadIcon;
  }

  /**
   * Returns whatever mViewModel holds, null before any assignment; reading it starts no rebind.
   */
  public AddRequestVm getViewModel() {
    return mViewModel;
  }
}
