/*
 * Fetches the current user through the task service API and unwraps the result.
 */
package com.ellavia.data.service

internal suspend fun currentUserBody(
    taskService: TaskService,
) = taskService.ellaViaAPI.getCurrentUser().extractResult()
