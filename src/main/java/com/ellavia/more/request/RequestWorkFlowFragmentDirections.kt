package com.ellavia.more.request

import androidx.navigation.NavDirections
import com.ellavia.domain.model.more.RequestWorkFlow

/**
 * The request's workflow screen's actions; each builds its RequestWorkFlowFragmentDirections$Action* class
 * through the public constructor that takes the marker.
 */
class RequestWorkFlowFragmentDirections private constructor() {
    companion object {
        fun actionToDetailDialog(details: Array<RequestWorkFlow>): NavDirections =
            `RequestWorkFlowFragmentDirections$ActionToDetailDialog`(details, null)

        fun actionToReminderDialog(requestId: Int, flowId: Int, requestTabIndex: Int): NavDirections =
            `RequestWorkFlowFragmentDirections$ActionToReminderDialog`(requestId, flowId, requestTabIndex, null)

        fun actionToRhForm(requestId: Int, flowId: Int): NavDirections =
            `RequestWorkFlowFragmentDirections$ActionToRhForm`(requestId, flowId, null)
    }
}
