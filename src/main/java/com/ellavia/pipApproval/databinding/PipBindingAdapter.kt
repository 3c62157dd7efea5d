/*
 * Data-binding adapters that pass nullable lists from layouts into RecyclerView list adapters,
 * turning null into an empty list. Each one first checks the type of the view's current adapter
 * and does nothing if it does not match. The adapter must therefore be attached before the binding
 * runs, or the list is silently dropped.
 */
package com.ellavia.pipApproval.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.performance.EvaluationAttachment
import com.ellavia.domain.model.performance.InitiativePIP
import com.ellavia.domain.model.performance.OneOnOnePIP
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.pipApproval.PipApprovalAdapter
import com.ellavia.pipApproval.PipOneOnOneAdapter
import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipAdapter
import com.ellavia.pipApproval.evaluation.PipEvaluationAttachmentAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("evaluationAttachments")
fun evaluationAttachments(
    recyclerView: RecyclerView,
    items: List<EvaluationAttachment>?
) {
    // A null adapter also fails this check, so the items are ignored instead of causing a cast
    // exception.
    if (recyclerView.adapter is PipEvaluationAttachmentAdapter) {
        (recyclerView.adapter as PipEvaluationAttachmentAdapter).submitList(
            items ?: emptyList()
        )
    }
}

@BindingAdapter("pipApprovalItems")
fun pipApprovalItems(recyclerView: RecyclerView, items: List<InitiativePIP>?) {
    if (recyclerView.adapter is PipApprovalAdapter) {
        (recyclerView.adapter as PipApprovalAdapter).submitList(items ?: emptyList())
    }
}

@BindingAdapter("pipOneOnOneItems")
fun pipOneOnOneItems(recyclerView: RecyclerView, items: List<OneOnOnePIP>?) {
    if (recyclerView.adapter is PipOneOnOneAdapter) {
        (recyclerView.adapter as PipOneOnOneAdapter).submitList(items ?: emptyList())
    }
}

@BindingAdapter("searchesPipEmp")
fun searchesPipEmp(
    recyclerView: VeilRecyclerFrameView,
    items: List<Employee>?
) {
    // The veil frame wraps a RecyclerView, and the adapter lives on that inner view, which
    // getRecyclerView() returns.
    val adapter = recyclerView.getRecyclerView().adapter
    if (adapter is SearchAdapter) {
        // The smart cast from the is-check lets submitList be called without an explicit cast. A
        // null list submits an empty one.
        adapter.submitList(items ?: emptyList())
    }
}

@BindingAdapter("activityWorkflowPip")
fun setActivityWorkflowPip(recyclerView: VeilRecyclerFrameView, items: List<ActivityWorkflow>?) {
    val adapter = recyclerView.getRecyclerView().adapter
    if (adapter is ActivityWorkflowPipAdapter) {
        adapter.submitList(items ?: emptyList())
    }
}
