package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.report.CreateReportVm;
import com.ellavia.expense.expense.report.MileageVm;

/**
 * Holds the mileage form views and two view models, a mileage view model and a create-report view
 * model.
 */
public abstract class FragmentMileageBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final EllaViaChipsLayout chipsLayout;

  public final AppCompatCheckBox checkBox;

  public final EllaViaInputTextField2 field1;

  public final EllaViaInputTextField2 field2;

  public final EllaViaInputTextField2 field3;

  public final EllaViaInputTextField2 field4;

  public final EllaViaInputTextField2 field5;

  public final EllaViaInputTextField2 field6;

  public final EllaViaInputTextField2 field7;

  public final EllaViaInputTextField2 field8;

  public final EllaViaInputTextField2 field9;

  public final EllaViaAutoCompleteField locationField;

  public final EllaViaInputTextField2 field10;

  public final EllaViaInputTextField2 field11;

  public final EllaViaInputTextField2 field12;

  public final EllaViaInputTextField2 field13;

  public final EllaViaInputTextField2 field14;

  public final AppCompatImageView attachmentIcon;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final RecyclerView itemsList;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final ConstraintLayout layout;

  public final AppCompatTextView textView5;

  /**
   * Two separate bindable variables, each with its own abstract setter below.
   */
  @Bindable
  public MileageVm mMileageVm;

  @Bindable
  public CreateReportVm mCreateReportVm;

  /**
   * The positional order must match any subclass call. actionButton, divider and form are accepted
   * but not kept. field1 to field14 share one type, with locationField between field9 and field10,
   * so a misplaced argument still compiles.
   */
  public FragmentMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, AppCompatTextView titleText, EllaViaChipsLayout chipsLayout,
      AppCompatCheckBox checkBox, View divider, EllaViaInputTextField2 field1,
      EllaViaInputTextField2 field2, EllaViaInputTextField2 field3, EllaViaInputTextField2 field4,
      EllaViaInputTextField2 field5, EllaViaInputTextField2 field6, EllaViaInputTextField2 field7,
      EllaViaInputTextField2 field8, EllaViaInputTextField2 field9,
      EllaViaAutoCompleteField locationField, EllaViaInputTextField2 field10,
      EllaViaInputTextField2 field11, EllaViaInputTextField2 field12, EllaViaInputTextField2 field13,
      EllaViaInputTextField2 field14, MaterialCardView form, AppCompatImageView attachmentIcon,
      AppCompatTextView textView1, AppCompatTextView textView2, RecyclerView itemsList,
      AppCompatTextView textView3, AppCompatTextView textView4, ConstraintLayout layout,
      AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chipsLayout = chipsLayout;
    this.checkBox = checkBox;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
    this.field9 = field9;
    this.locationField = locationField;
    this.field10 = field10;
    this.field11 = field11;
    this.field12 = field12;
    this.field13 = field13;
    this.field14 = field14;
    this.attachmentIcon = attachmentIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.itemsList = itemsList;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.layout = layout;
    this.textView5 = textView5;
  }

  /**
   * Abstract, so the concrete binding decides how each view model leads to rebinding.
   */
  public abstract void setMileageVm(MileageVm mileageVm);

  public MileageVm getMileageVm() {
      return mMileageVm;
  }

  public abstract void setCreateReportVm(CreateReportVm createReportVm);

  public CreateReportVm getCreateReportVm() {
      return mCreateReportVm;
  }
}
