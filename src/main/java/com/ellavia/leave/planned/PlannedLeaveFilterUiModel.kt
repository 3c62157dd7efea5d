package com.ellavia.leave.planned

import android.os.Parcelable
import com.ellavia.domain.R
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.tasks.Employee
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedLeaveFilterUiModel(
  val fromDate: Long = 0L,
  val toDate: Long = 0L,
  var selectedLeaveTypes: List<LeaveType>,
  val employee: Employee? = null,
  val fromWidget: Boolean = false,
  val title: Int = R.string.planned_leave_title,
  /** Whether the list opens with a filter the user applied; the request screen opens it with none. */
  val isFilterApplied: Boolean = false
) : Parcelable
