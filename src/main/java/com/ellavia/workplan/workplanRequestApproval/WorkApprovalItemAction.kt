/*
 * Sealed action type whose single case, UpdateStatus, is built from a TaskDetails.
 */
package com.ellavia.workplan.workplanRequestApproval

import com.ellavia.domain.model.request.TaskDetails

sealed class WorkApprovalItemAction(item: TaskDetails) {
    class UpdateStatus(item: TaskDetails) : WorkApprovalItemAction(item)
}
