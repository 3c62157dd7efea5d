package com.ellavia.data.service

import com.ellavia.domain.model.inbox.ActionRequest

suspend fun RequestService.travelApproveAction(request: ActionRequest,isCancellation:Boolean): Result<String> {
    // Cancellations and new travel requests use separate endpoints but share one unwrapping.
    return if (isCancellation){
        ellaViaAPI.approveTravelCancellation(request)
    } else {
        ellaViaAPI.approveTravelRequest(request)
    }.extractResult()
}
