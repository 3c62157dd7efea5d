/*
 * Posts a comment reaction keyed only by commentId, then unwraps the result.
 */
package com.ellavia.data.service

internal suspend fun postCommentCheersBody(
    commentId: Int,
    taskService: TaskService
) = taskService.ellaViaAPI.postCommentReaction(
    mapOf(
        "commentId" to commentId
    )
).extractResult()
