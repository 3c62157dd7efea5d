/*
 * Abstract binding for the expense filter dialog. It holds the reset and search buttons, the four
 * selector rows and their prompt texts, and the two date fields, plus the bindable
 * ExpenseFilterDialogVm. The constructor takes more views than it keeps. It stores six views a
 * second time under alternative names, so code using either set of names reaches the same objects.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.report.filter.ExpenseFilterDialogVm;

public abstract class DialogExpenseFilterBinding extends ViewDataBinding {
  public final EllaViaButton resetButton;

  public final EllaViaButton searchButton;

  public final ConstraintLayout categoryLayout;

  public final ConstraintLayout projectLayout;

  public final ConstraintLayout statusLayout;

  public final ConstraintLayout travelCodeLayout;

  /**
   * The date fields are the custom input widget; the subclass binds their value and error from the
   * start and end date LiveData.
   */
  public final EllaViaInputTextField2 fromDateField;

  public final EllaViaInputTextField2 toDateField;

  public final AppCompatTextView categoryText;

  public final AppCompatTextView projectText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView travelCodeText;

  public final EllaViaButton btnReset;

  public final EllaViaButton btnSearch;

  public final ConstraintLayout clCategory;

  public final ConstraintLayout clProject;

  public final ConstraintLayout clStatus;

  public final ConstraintLayout clTravelCode;

  @Bindable
  public ExpenseFilterDialogVm mViewModel;

  /**
   * root1, dates, heading and headingDate fill layout slots but are not kept as fields.
   */
  public DialogExpenseFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton resetButton, EllaViaButton searchButton,
      ConstraintLayout categoryLayout, ConstraintLayout projectLayout,
      ConstraintLayout statusLayout, ConstraintLayout travelCodeLayout,
      ConstraintLayout root1, LinearLayoutCompat dates, EllaViaInputTextField2 fromDateField,
      EllaViaInputTextField2 toDateField, AppCompatTextView heading, AppCompatTextView categoryText,
      AppCompatTextView headingDate, AppCompatTextView projectText, AppCompatTextView statusText,
      AppCompatTextView travelCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.searchButton = searchButton;
    this.categoryLayout = categoryLayout;
    this.projectLayout = projectLayout;
    this.statusLayout = statusLayout;
    this.travelCodeLayout = travelCodeLayout;
    this.fromDateField = fromDateField;
    this.toDateField = toDateField;
    this.categoryText = categoryText;
    this.projectText = projectText;
    this.statusText = statusText;
    this.travelCodeText = travelCodeText;
    // btnReset, btnSearch and the cl* fields are second names for resetButton, searchButton and
    // the *Layout fields, so either name refers to one view.
    this.btnReset = resetButton;
    this.btnSearch = searchButton;
    this.clCategory = categoryLayout;
    this.clProject = projectLayout;
    this.clStatus = statusLayout;
    this.clTravelCode = travelCodeLayout;
  }
}
