/*
 * Data binding adapters that feed lists into the adapter already attached to a
 * VeilRecyclerFrameView's inner RecyclerView.
 */
package com.ellavia.request.databinding

import androidx.databinding.BindingAdapter
import com.ellavia.domain.model.request.PendingRequest
import com.ellavia.leave.pending.PendingRequestAdapter
import com.ellavia.request.attendance.AttendanceRegularizationItem
import com.ellavia.request.attendance.DayWiseAttendanceAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * A null list is submitted as empty, clearing the rows; if the attached adapter is not a
 * DayWiseAttendanceAdapter, nothing happens.
 */
@BindingAdapter("dayWiseAttendance")
fun setDayWiseAttendance(
    recyclerView: VeilRecyclerFrameView,
    regularizationItems: List<AttendanceRegularizationItem>?
) {
    (recyclerView.getRecyclerView().adapter as? DayWiseAttendanceAdapter)?.submitList(regularizationItems ?: emptyList())
}

/**
 * Same rule: null becomes an empty list, and only a PendingRequestAdapter receives the items.
 */
@BindingAdapter("pendingRequest")
fun setPendingRequest(
    recyclerView: VeilRecyclerFrameView,
    items: List<PendingRequest>?
) {
    (recyclerView.getRecyclerView().adapter as? PendingRequestAdapter)?.submitList(items ?: emptyList())
}
