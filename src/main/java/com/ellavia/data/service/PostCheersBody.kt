/*
 * Sends the feed, employee and emoji type ids as one keyed map to putCheers and unwraps the
 * result.
 */
package com.ellavia.data.service

internal suspend fun postCheersBody(
    feedId: Int,
    employeeId: Int,
    emojiType: Int,
    taskService: TaskService,
) = taskService.ellaViaAPI.putCheers(
    mapOf(
        "feedId" to feedId,
        "employeeId" to employeeId,
        "emojiType" to emojiType
    )
).extractResult()
