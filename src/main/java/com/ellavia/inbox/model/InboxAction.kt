/*
 * Separates an action on one carried TaskItem from a bulk action that carries no data.
 */
package com.ellavia.inbox.model

import com.ellavia.domain.model.inbox.TaskItem

sealed class InboxAction {
    class DetailAction(val taskItem: TaskItem) : InboxAction()
    object BulkAction : InboxAction()
}
