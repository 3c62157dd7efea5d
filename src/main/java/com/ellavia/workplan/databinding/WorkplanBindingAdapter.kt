/*
 * Data-binding attributes that push a bound list into the adapter already attached to a
 * RecyclerView. Each one casts the existing adapter to a fixed type, so the screen must set that
 * adapter before the binding first runs, or the cast fails. A null list is swapped for an empty
 * one, which clears the rows instead of leaving stale data.
 */
package com.ellavia.workplan.dataBinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.workplan.AddWorkPlanAdapter
import com.ellavia.workplan.WorkPlanRequestAdapter
import com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogAdapter
import com.ellavia.workplan.workplanRequestApproval.WorkRequestAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("requestWorkPlan")
fun setRequestWorkPlan(recyclerView: RecyclerView, onDutyItems: List<WorkPlanItem>?) {
    with(recyclerView) {
        (adapter as WorkPlanRequestAdapter).submitList(onDutyItems ?: emptyList())
    }
}

@BindingAdapter("setWorkPlanSheetRequest")
fun setWorkPlanSheetRequest(recyclerView: RecyclerView, addRequestItems: List<WorkPlanItem>?) {
    with(recyclerView) {
        (adapter as AddWorkPlanAdapter).submitList(addRequestItems ?: emptyList())
    }
}

@BindingAdapter("timesheetLogs")
fun setTimesheetLogs(recyclerView: VeilRecyclerFrameView, items: List<ActivityLog>?) {
    // VeilRecyclerFrameView wraps a RecyclerView, so the adapter is read from the inner view set
    // up by the activity-log dialog.
    with(recyclerView) {
        (getRecyclerView().adapter as WorkPlanActivityLogAdapter).submitList(items ?: emptyList())
    }
}

@BindingAdapter("workApproveItems")
fun workApproveItems(recyclerView: RecyclerView, items: List<TaskDetails>?) {
    with(recyclerView) {
        (adapter as WorkRequestAdapter).submitList(items ?: emptyList())
    }
}
