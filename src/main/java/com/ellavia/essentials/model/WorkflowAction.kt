/*
 * Sealed set of two actions, reminder or form view, each carrying its RequestWorkFlow.
 */
package com.ellavia.essentials.model

import com.ellavia.domain.model.more.RequestWorkFlow

sealed class WorkflowAction {
    class SendReminderAction(val requestWorkFlow: RequestWorkFlow) : WorkflowAction()
    class ViewFormAction(val requestWorkFlow: RequestWorkFlow) : WorkflowAction()
}
