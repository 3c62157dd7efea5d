/*
 * Sends a request detail for a request id, posting or updating it.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.more.RequestDetail

internal suspend fun MoreService.requestDetailAction(
    isPost: Boolean,
    requestId: String,
    requestDetail: RequestDetail,
) =
    if (isPost)
        /**
         * True chooses the post call; false chooses the update call.
         */
        api.postRequestDetail(requestId, requestDetail).extractResult()
    else
        api.updateRequestDetail(requestId, requestDetail).extractResult()
