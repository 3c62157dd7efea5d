/*
 * Pairs one inbox task with whether the user has selected it.
 */
package com.ellavia.inbox.bulkaction

import com.ellavia.domain.model.inbox.TaskItem

data class InboxSearchItem(
    val taskItem: TaskItem,
    val selected: Boolean
)
