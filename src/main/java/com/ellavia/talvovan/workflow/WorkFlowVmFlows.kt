/*
 * Loads the approval chain of one request into WorkFlowVm's state while the loader is shown. The
 * returned flows are grouped by level number. The last flow sets the displayed action name and
 * action. Each level becomes one WorkFlowItem built from its first flow. Flows at non-zero levels
 * that are marked as added are also collected in addedFlows.
 */
package com.ellavia.talvovan.workflow

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal fun WorkFlowVm.init(
    item: TaskItem,
    requestFlow: WorkFlowDetail
) {
    viewModelScope.launch {
        showLoader()
        val resp = moreUseCase.getRequestWorkFlow(
            item.requestId,
            requestFlow.flowId
        )
        if (resp.succeeded) {
            resp.data?.let {
                // Cleared first so that calling init again does not keep flows from an earlier
                // load.
                addedFlows.clear()
                // Group the flows by their level number
                val levels = hashMapOf<Int, MutableList<RequestWorkFlow>>()
                it.forEach {
                    if (levels.containsKey(it.levelNo)) {
                        levels[it.levelNo]!!.add(it)
                    } else {
                        levels[it.levelNo] = arrayListOf(it)
                    }
                }
                // With an empty result, the action name and action keep their previous values.
                if (it.isNotEmpty()) {
                    // A last action name of "-" is shown as "Pending".
                    val latestAction =
                        it.last().actionName.let { if (it == "-") "Pending" else it }

                    actionName.postValue(latestAction)
                    // Picks the entry whose id matches the last flow's actionId, or APPROVED when
                    // none matches.
                    action.postValue(InboxArchiveAction.values().find { archiveAction ->
                        archiveAction.id == it.last().actionId
                    } ?: InboxArchiveAction.APPROVED)
                }

                val wf = arrayListOf<WorkFlowItem>()
                levels.forEach { (_, flows) ->
                    val flow = flows.first()
                    if (flow.levelNo != 0 && flow.isAdded) {
                        hasAddedFlows.asMutable().postValue(true)
                        addedFlows.add(flow)
                    }
                    wf.add(
                        WorkFlowItem(
                            flow.isPending,
                            flow.hideDesc,
                            if (flow.levelNo == 0) {
                                // For example, the remarks "Leave request" and the title "Manager"
                                // give "Leave request for Manager".
                                requestFlow.remarks + " for " + flow.employeeTitle
                            } else {
                                flow.actionName
                            },
                            flows,
                            approveDate = when (flow.levelNo) {
                                0 -> {
                                    DateTimeUtil.formatDate(flow.approvedDate, "dd/MM/yyyy")
                                }
                                else -> {
                                    ""
                                }
                            }
                        )
                    )
                }
                workFlowItems.asMutable().postValue(wf)
            }
        } else {
            postMessage(resp.errorMsg)
        }
        hideLoader()
    }
}
