/*
 * Picks the archived or new task endpoint from isArchived, then unwraps the list.
 */
package com.ellavia.data.service

internal suspend fun getTaskTypes(
    isArchived: Boolean,
    service: InboxService
) = (
    if (isArchived) service.inboxApi.getArchivedTasks() else service.inboxApi.getNewTasks()
).extractListResult()
