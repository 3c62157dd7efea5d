/*
 * Data-binding adapters that push nullable lists from layout attributes into three list adapters.
 * Each one casts the RecyclerView's current adapter to the expected type, so the adapter must be
 * attached before the binding runs. Otherwise the cast throws.
 */
package com.ellavia.leave

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.request.PendingRequest
import com.ellavia.domain.model.widgets.LeaveDetail
import com.ellavia.leave.pending.PendingRequestAdapter
import com.ellavia.leave.planned.ReportingEmpAdapter
import com.ellavia.leave.planned.ReportingEmpItem
import com.ellavia.leave.planned.WidgetPlannedLeaveAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("pendingRequest")
fun setPendingRequest(
    recyclerView: VeilRecyclerFrameView,
    items: List<PendingRequest>?
) {
    // The veil frame wraps a RecyclerView, so the adapter is read from the inner view. A null list
    // becomes empty and clears the rows.
    with(recyclerView.getRecyclerView().adapter as PendingRequestAdapter) {
        submitList(items ?: emptyList())
    }
}

@BindingAdapter("reportingEmp")
fun setReportingEmp(
    recyclerView: VeilRecyclerFrameView,
    items: List<ReportingEmpItem>?
) {
    with(recyclerView.getRecyclerView().adapter as ReportingEmpAdapter) {
        submitList(items ?: emptyList())
    }
}

/**
 * Unlike the two above, this attribute goes on a plain RecyclerView, so the adapter is read
 * directly.
 */
@BindingAdapter("widgetPL")
fun setWidgetPL(
    recyclerView: RecyclerView,
    items: List<LeaveDetail>?
) {
    with(recyclerView.adapter as WidgetPlannedLeaveAdapter) {
        submitList(items ?: emptyList())
    }
}
