/*
 * Holds the organisation card's views in final fields, each set once from the constructor. The
 * base ViewDataBinding is given the component, root and local field count. The card mixes plain
 * titles, five ConstraintLayout rows, a RecyclerView and a nested binding, view8, so some fields
 * are containers rather than single texts. The subclass supplies setViewModel for the
 * TalvoVanDetailVm held in mViewModel.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.talvovan.detail.TalvoVanDetailVm;

/**
 * Binding of a job requisition's organisation card: a title for each organisation unit, the
 * reporting manager, the custom fields' list and the screening questions (view8), with the
 * TalvoVanDetailVm variable. The parameters follow the order in which
 * ViewJobOrganizationUnitBindingImpl passes its views.
 */
public abstract class ViewJobOrganizationUnitBinding extends ViewDataBinding {
  public final AppCompatTextView branchTitle;

  public final AppCompatTextView businessUnitTitle;

  public final AppCompatTextView companyTitle;

  public final AppCompatTextView designationTitle;

  public final AppCompatImageView iconView;

  public final AppCompatTextView gradeTitle;

  public final AppCompatTextView heading;

  /**
   * The reporting manager has both a title and a separate text view, unlike the other units here,
   * which have a title only.
   */
  public final AppCompatTextView reportingNameTitle;

  public final AppCompatTextView reportingNameText;

  public final AppCompatTextView levelTitle;

  public final AppCompatTextView departmentTitle;

  /**
   * A RecyclerView, so the custom fields come from an adapter rather than fixed views.
   */
  public final RecyclerView dynamicFieldList;

  /**
   * A nested binding, not a view: its own views are reached through view8.
   */
  public final ViewJobQuestionNotBinding view8;

  public final AppCompatTextView regionTitle;

  /**
   * The rows are passed as row1 to row5 in order, right after regionTitle.
   */
  public final ConstraintLayout row1;

  public final ConstraintLayout row2;

  public final ConstraintLayout row3;

  public final ConstraintLayout row4;

  public final ConstraintLayout row5;

  public final AppCompatTextView subBranchTitle;

  public final AppCompatTextView subDepartmentTitle;

  /**
   * This card names its variable viewModel while the description card uses vm, so the setter
   * differs between the two bindings.
   */
  @Bindable
  public TalvoVanDetailVm mViewModel;

  public ViewJobOrganizationUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView branchTitle, AppCompatTextView businessUnitTitle,
      AppCompatTextView companyTitle, AppCompatTextView designationTitle,
      AppCompatImageView iconView, AppCompatTextView gradeTitle, AppCompatTextView heading,
      AppCompatTextView reportingNameTitle, AppCompatTextView reportingNameText,
      AppCompatTextView levelTitle, AppCompatTextView departmentTitle,
      RecyclerView dynamicFieldList, ViewJobQuestionNotBinding view8,
      AppCompatTextView regionTitle, ConstraintLayout row1, ConstraintLayout row2,
      ConstraintLayout row3, ConstraintLayout row4, ConstraintLayout row5,
      AppCompatTextView subBranchTitle, AppCompatTextView subDepartmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchTitle = branchTitle;
    this.businessUnitTitle = businessUnitTitle;
    this.companyTitle = companyTitle;
    this.designationTitle = designationTitle;
    this.iconView = iconView;
    this.gradeTitle = gradeTitle;
    this.heading = heading;
    this.reportingNameTitle = reportingNameTitle;
    this.reportingNameText = reportingNameText;
    this.levelTitle = levelTitle;
    this.departmentTitle = departmentTitle;
    this.dynamicFieldList = dynamicFieldList;
    // The nested binding is stored like any view, in the order the constructor receives it.
    this.view8 = view8;
    this.regionTitle = regionTitle;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.subBranchTitle = subBranchTitle;
    this.subDepartmentTitle = subDepartmentTitle;
  }

  public abstract void setViewModel(TalvoVanDetailVm viewModel);
}
