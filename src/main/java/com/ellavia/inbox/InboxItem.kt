/*
 * Defines the two kinds of inbox rows: a task row wrapping a TaskItem and a single header object.
 * Task rows compare equal and hash by their TaskItem alone.
 */
package com.ellavia.inbox

import com.ellavia.domain.model.inbox.TaskItem

sealed class InboxItem {
    class InboxListItem(val taskItem: TaskItem) : InboxItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InboxListItem) return false

            if (taskItem != other.taskItem) return false

            return true
        }

        override fun hashCode(): Int {
            return taskItem.hashCode()
        }

        override fun toString(): String {
            return "InboxListItem(taskItem=$taskItem)"
        }
    }

    object InboxHeader : InboxItem()
}
