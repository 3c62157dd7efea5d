/*
 * Fills a planned-leave row from a LeaveDetail: date, leave days, leave code, employee image,
 * name-with-code text and an on-leave flag. setLeaveDetail, or setVariable with the item id,
 * stores the detail and sets bit 0x1, and invalidateAll sets 0x4. executeBindings clears the bits
 * and, when either is set, rewrites every bound view from the current detail. Nothing is observed,
 * so an edit inside the same LeaveDetail object shows only after the detail is set again.
 */
package com.ellavia.leave.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.domain.model.widgets.LeaveDetail;
import com.ellavia.domain.model.widgets.PlannedLeaveType;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemPlannedLeaveBindingImpl extends ItemPlannedLeaveBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 13 hold views that have only an id. Slots 1 to 6 are the bound views and slot 0
    // the row root, which gives the 14-slot array below.
    sViewsWithIds.put(R.id.designation, 7);
    sViewsWithIds.put(R.id.department, 8);
    sViewsWithIds.put(R.id.leaveInfo, 9);
    sViewsWithIds.put(R.id.leaveTypeView, 10);
    sViewsWithIds.put(R.id.bgImage, 11);
    sViewsWithIds.put(R.id.leaveType, 12);
    sViewsWithIds.put(R.id.line, 13);
  }

  public long dirtyFlags;

  public ItemPlannedLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ItemPlannedLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not the slot numbers. For example,
    // slot 2 is dayOfWeek, kept as dayCountLabel, and slot 1 is profileImage, kept as
    // employeeImageView.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[9],
        (AppCompatTextView) bindings[12],
        (ConstraintLayout) bindings[10], (View) bindings[13], (EllaViaImageView) bindings[1],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[6]);
    this.dirtyFlags = -1L;
    this.dateLabel.setTag(null);
    this.dayCountLabel.setTag(null);
    this.leaveTypeLabel.setTag(null);
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.employeeImageView.setTag(null);
    this.employeeNameLabel.setTag(null);
    this.onLeaveLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full refresh. The 0x5 mask covers it together with the detail bit 0x1.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.item == variableId) {
      // BR.type also returns true, so setting it reports success though no flag or view changes.
      setLeaveDetail((LeaveDetail) variable);
    } else if (com.ellavia.domain.BR.type == variableId) {
      // the planned leave type is accepted but not bound to any view
      PlannedLeaveType plannedLeaveType = (PlannedLeaveType) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLeaveDetail(@Nullable LeaveDetail leaveDetail) {
    this.leaveDetail = leaveDetail;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String leaveDetailGetLeaveCode = null;
    boolean leaveDetailIsOnLeave = false;
    java.lang.String leaveDetailGetDate = null;
    EmployeeInfo leaveDetailGetEmployeeInfo = null;
    java.lang.String employeeInfoGetNameWithCode = null;
    java.lang.String employeeInfoGetEmployeeName = null;
    LeaveDetail leaveDetail = this.leaveDetail;
    java.lang.String leaveDetailGetLeaveDays = null;
    java.lang.String employeeInfoGetEmployeeImage = null;

    if ((dirtyFlags & 0x5L) != 0) {


      // A null detail leaves every value at its default: null texts, null employee info and false
      // for the on-leave flag.
      if (leaveDetail != null) {
        // read leaveDetail.isOnLeave()
        leaveDetailIsOnLeave = leaveDetail.isOnLeave();
        // read leaveDetail.getLeaveCode()
        leaveDetailGetLeaveCode = leaveDetail.getLeaveCode();
        // read leaveDetail.getDate()
        leaveDetailGetDate = leaveDetail.getDate();
        // read leaveDetail.getLeaveDays()
        leaveDetailGetLeaveDays = leaveDetail.getLeaveDays();
        // read leaveDetail.getEmployeeInfo()
        leaveDetailGetEmployeeInfo = leaveDetail.getEmployeeInfo();
      }


      // EmployeeInfo is checked on its own, so a detail without employee info still fills date,
      // days and code while the image and name get null.
      if (leaveDetailGetEmployeeInfo != null) {
        // read leaveDetail.getEmployeeInfo().getNameWithCode()
        employeeInfoGetNameWithCode = leaveDetailGetEmployeeInfo.getNameWithCode();
        // read leaveDetail.getEmployeeInfo().getEmployeeName()
        employeeInfoGetEmployeeName = leaveDetailGetEmployeeInfo.getEmployeeName();
        // read leaveDetail.getEmployeeInfo().getEmployeeImage()
        employeeInfoGetEmployeeImage = leaveDetailGetEmployeeInfo.getEmployeeImage();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.dateLabel, leaveDetailGetDate);
      // dayCountLabel shows getLeaveDays and leaveTypeLabel shows getLeaveCode. leaveCodeLabel,
      // bgImageView and the department and designation labels are not written here.
      TextViewBindingAdapter.setText(this.dayCountLabel, leaveDetailGetLeaveDays);
      TextViewBindingAdapter.setText(this.leaveTypeLabel, leaveDetailGetLeaveCode);
      // The image URL and the plain employee name go to bindImageUrlAndName together, while the
      // label below gets getNameWithCode.
      TextBindingAdapter.bindImageUrlAndName(this.employeeImageView, employeeInfoGetEmployeeImage,
          employeeInfoGetEmployeeName);
      TextViewBindingAdapter.setText(this.employeeNameLabel, employeeInfoGetNameWithCode);
      // isOnLeave goes straight to setVisibleGone, and a null detail passes false.
      BaseAdapter.setVisibleGone(this.onLeaveLabel, leaveDetailIsOnLeave);
    }
  }
}
