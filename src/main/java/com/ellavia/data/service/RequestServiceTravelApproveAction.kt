/*
 * Sends a travel approval action, routing cancellations to their own endpoint, and unwraps either
 * response the same way.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.util.RequestResult

suspend fun RequestService.travelApproveAction(request: ActionRequest,isCancellation:Boolean): RequestResult<ValidationResponse> {
    return if (isCancellation){
        ellaViaAPI.approveTravelCancellation(request)
    } else {
        ellaViaAPI.approveTravelRequest(request)
    }.extractResult()
}
