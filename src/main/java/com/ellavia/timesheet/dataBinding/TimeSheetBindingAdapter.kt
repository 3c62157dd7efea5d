/*
 * Binding adapters that take a list from a layout's data-binding expression and hand it to the
 * RecyclerView's existing adapter through submitList. A null list is sent as an empty list, so the
 * rows are cleared. If the adapter is missing or is not the expected type, the safe cast yields
 * null and the call does nothing.
 */
package com.ellavia.timesheet.dataBinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.TimesheetItem
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.timesheet.timeRequest.AddTimeRequestAdapter
import com.ellavia.timesheet.timeRequest.TimeRequestAdapter
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("addTimeSheetRequest")
fun setAddTimeSheetRequest(recyclerView: RecyclerView, addRequestItems: List<RequestTimeItem>?) {
    (recyclerView.adapter as? AddTimeRequestAdapter)?.submitList(addRequestItems.orEmpty())
}

@BindingAdapter("requestTimeSheet")
fun setRequestTimeSheet(recyclerView: RecyclerView, onDutyItems: List<RequestTimeItem>?) {
    (recyclerView.adapter as? TimeRequestAdapter)?.submitList(onDutyItems.orEmpty())
}

/**
 * VeilRecyclerFrameView wraps a RecyclerView, so the adapter is taken from the inner view returned
 * by getRecyclerView().
 */
@BindingAdapter("timesheetLogs")
fun setTimesheetLogs(
    recyclerView: VeilRecyclerFrameView,
    items: List<ActivityLog>?
) {
    (recyclerView.getRecyclerView().adapter as? TimesheetActivityLogAdapter)?.submitList(items.orEmpty())
}

/**
 * The fully qualified name is needed because the imported TimeRequestAdapter with the same simple
 * name is a different class in another package.
 */
@BindingAdapter("timesheetItems")
fun timesheetItems(recyclerView: RecyclerView, items: List<TimesheetItem>?) {
    (recyclerView.adapter as? com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestAdapter)
        ?.submitList(items.orEmpty())
}
