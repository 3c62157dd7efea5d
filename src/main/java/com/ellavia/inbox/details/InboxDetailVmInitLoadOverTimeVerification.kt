/*
 * Suspending inline extension that verifies overtime details using the view model's
 * taskItem.requestId.
 */
package com.ellavia.inbox.details

internal suspend inline fun InboxDetailVm.loadOverTimeVerification() =
    inboxUseCase.verifyOverTimeDetails(taskItem.requestId)
