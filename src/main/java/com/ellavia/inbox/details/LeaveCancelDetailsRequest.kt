/*
 * Suspending InboxDetailVm extension that returns the use case's leave cancel details for one
 * request id.
 */
package com.ellavia.inbox.details

suspend fun InboxDetailVm.leaveCancelDetailsRequest(requestId: String) =
    inboxUseCase.leaveCancelDetails(requestId)
