/*
 * Holds the check box and text view of one reporting-employee row, together with a bindable click
 * listener and ReportingEmpItem. Subclasses implement the two setters, and the getters return the
 * two fields as they stand.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.essentials.databinding.OnItemClickListener;
import com.ellavia.leave.planned.ReportingEmpItem;

public abstract class ItemRepEmpBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final AppCompatTextView nameLabel;

  @Bindable
  public OnItemClickListener<ReportingEmpItem> mItemClickListener;

  @Bindable
  public ReportingEmpItem mReportingEmp;

  /**
   * divider is accepted but not stored, and roleValue is kept as nameLabel.
   */
  public ItemRepEmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, View divider, AppCompatTextView roleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameLabel = roleValue;
  }

  public abstract void setItemClickListener(
      @Nullable OnItemClickListener<ReportingEmpItem> itemClickListener);

  public abstract void setReportingEmp(@Nullable ReportingEmpItem reportingEmp);

  /**
   * Returns null until the field has been assigned.
   */
  @Nullable
  public OnItemClickListener<ReportingEmpItem> getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public ReportingEmpItem getReportingEmp() {
    return mReportingEmp;
  }
}
