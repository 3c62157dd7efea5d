/*
 * Gives typed handles to an edit screen's views: a chips layout, ConstraintLayout containers,
 * AppCompatTextViews, EllaViaInputTextField2 fields and EllaViaRadioGroup groups. It also holds
 * the view-model slot that a concrete subclass reads when it binds. That subclass finds the
 * inflated views, passes them to this constructor in a fixed order, and implements setVm to fill
 * mVm. Code outside the binding reaches the views only through these public final fields.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.talvovan.BaseTalvoVanVm;

/**
 * Abstract binding for the edit-job-detail layout. It holds the views that have ids and the
 * BaseTalvoVanVm variable, and the generated subclass implements setVm and the binding itself.
 */
public abstract class ViewEditJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaChipsLayout chipsLayout;

  @NonNull
  public final ConstraintLayout editTextCl;

  @NonNull
  public final ConstraintLayout editTextCl1;

  @NonNull
  public final ConstraintLayout editTextCl10;

  @NonNull
  public final ConstraintLayout editTextCl2;

  @NonNull
  public final ConstraintLayout editTextCl3;

  @NonNull
  public final ConstraintLayout editTextCl4;

  @NonNull
  public final ConstraintLayout editTextCl5;

  @NonNull
  public final ConstraintLayout editTextCl6;

  @NonNull
  public final ConstraintLayout editTextCl7;

  @NonNull
  public final ConstraintLayout editTextCl8;

  @NonNull
  public final AppCompatTextView ivEdit;

  @NonNull
  public final AppCompatTextView ivEdit1;

  @NonNull
  public final AppCompatTextView ivEdit10;

  @NonNull
  public final AppCompatTextView ivEdit11;

  @NonNull
  public final AppCompatTextView ivEdit12;

  @NonNull
  public final AppCompatTextView ivEdit13;

  @NonNull
  public final AppCompatTextView ivEdit14;

  @NonNull
  public final EllaViaInputTextField2 salaryMinET;

  @NonNull
  public final EllaViaInputTextField2 salaryMinET1;

  @NonNull
  public final EllaViaRadioGroup salaryMinET2;

  @NonNull
  public final EllaViaInputTextField2 salaryMinET3;

  @NonNull
  public final EllaViaRadioGroup salaryMinET4;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDescription1;

  @NonNull
  public final AppCompatTextView txtDescription2;

  @Bindable
  public BaseTalvoVanVm mVm;

  /**
   * Arguments arrive by position from the concrete subclass. Many neighbouring parameters share a
   * type, such as ConstraintLayout or AppCompatTextView, so swapping two still compiles but wires
   * a field to the wrong view. Afterwards only the views kept as fields below can be reached.
   */
  public ViewEditJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaChipsLayout chipsLayout, ConstraintLayout editTextCl, ConstraintLayout editTextCl1,
      ConstraintLayout editTextCl10, ConstraintLayout editTextCl2, ConstraintLayout editTextCl3,
      ConstraintLayout editTextCl4, ConstraintLayout editTextCl5, ConstraintLayout editTextCl6,
      ConstraintLayout editTextCl7, ConstraintLayout editTextCl8, AppCompatTextView ivEdit,
      AppCompatTextView ivEdit1, AppCompatTextView ivEdit10, AppCompatTextView ivEdit11,
      AppCompatTextView ivEdit12, AppCompatTextView ivEdit13, AppCompatTextView ivEdit14,
      AppCompatImageView appCompatImageView, EllaViaInputTextField2 salaryMinET,
      EllaViaInputTextField2 salaryMinET1, EllaViaRadioGroup salaryMinET2, View dividerView,
      EllaViaInputTextField2 salaryMinET3, EllaViaRadioGroup salaryMinET4,
      AppCompatTextView titleText, AppCompatTextView txtDescription,
      AppCompatTextView txtDescription1, AppCompatTextView txtDescription2) {
    // The base class gets the root view and the number of observable slots it must track. That
    // count has to match the slot ids the subclass's binding code registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsLayout = chipsLayout;
    this.editTextCl = editTextCl;
    this.editTextCl1 = editTextCl1;
    this.editTextCl10 = editTextCl10;
    this.editTextCl2 = editTextCl2;
    this.editTextCl3 = editTextCl3;
    this.editTextCl4 = editTextCl4;
    this.editTextCl5 = editTextCl5;
    this.editTextCl6 = editTextCl6;
    this.editTextCl7 = editTextCl7;
    this.editTextCl8 = editTextCl8;
    this.ivEdit = ivEdit;
    this.ivEdit1 = ivEdit1;
    this.ivEdit10 = ivEdit10;
    this.ivEdit11 = ivEdit11;
    this.ivEdit12 = ivEdit12;
    this.ivEdit13 = ivEdit13;
    this.ivEdit14 = ivEdit14;
    this.salaryMinET = salaryMinET;
    this.salaryMinET1 = salaryMinET1;
    this.salaryMinET2 = salaryMinET2;
    this.salaryMinET3 = salaryMinET3;
    this.salaryMinET4 = salaryMinET4;
    this.txtDescription = txtDescription;
    this.txtDescription1 = txtDescription1;
    this.txtDescription2 = txtDescription2;
  }

  public abstract void setVm(@Nullable BaseTalvoVanVm vm);
}
