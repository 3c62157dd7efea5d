/*
 * Holds the views of one planned-leave row and the bindable LeaveDetail they present. An
 * implementing subclass passes the views in by position and implements setLeaveDetail to store the
 * detail and schedule a rebind.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.LeaveDetail;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemPlannedLeaveBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView bgImageView;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView dayCountLabel;

  @NonNull
  public final AppCompatTextView designationLabel;

  @NonNull
  public final AppCompatTextView departmentLabel;

  @NonNull
  public final AppCompatTextView leaveTypeLabel;

  @NonNull
  public final AppCompatTextView leaveCodeLabel;

  @NonNull
  public final ConstraintLayout leaveInfoContainer;

  @NonNull
  public final EllaViaImageView employeeImageView;

  @NonNull
  public final AppCompatTextView employeeNameLabel;

  @NonNull
  public final AppCompatTextView onLeaveLabel;

  @Bindable
  public LeaveDetail leaveDetail;

  /**
   * Several field names differ from their parameter names: dayOfWeek becomes dayCountLabel,
   * leaveDays becomes leaveTypeLabel, leaveType becomes leaveCodeLabel, leaveTypeView becomes
   * leaveInfoContainer and text becomes employeeNameLabel. leaveInfo and line are not stored.
   * Match by position when changing either list.
   */
  public ItemPlannedLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, AppCompatTextView date, AppCompatTextView dayOfWeek,
      AppCompatTextView department, AppCompatTextView designation, AppCompatTextView leaveDays,
      ConstraintLayout leaveInfo, AppCompatTextView leaveType, ConstraintLayout leaveTypeView,
      View line, EllaViaImageView profileImage, AppCompatTextView text, AppCompatTextView tvOnLeave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImage;
    this.dateLabel = date;
    this.dayCountLabel = dayOfWeek;
    // department comes before designation in the parameters, and both are AppCompatTextView, so
    // swapping them still compiles.
    this.departmentLabel = department;
    this.designationLabel = designation;
    this.leaveTypeLabel = leaveDays;
    this.leaveCodeLabel = leaveType;
    this.leaveInfoContainer = leaveTypeView;
    this.employeeImageView = profileImage;
    this.employeeNameLabel = text;
    this.onLeaveLabel = tvOnLeave;
  }

  public abstract void setLeaveDetail(@Nullable LeaveDetail leaveDetail);
}
