/*
 * Loads an inbox task by id, using the detail endpoint with "A" when isDetail is set, else the
 * plain endpoint with "N".
 */
package com.ellavia.data.service

internal suspend fun notificationInboxDataBody(
    isDetail: Boolean,
    taskService: TaskService,
    id: String,
) = taskService.ellaViaAPI.run {
    if (isDetail) getInboxTaskDetail(id, "A")
    else getInboxTask(id, "N")
}.extractResult()
