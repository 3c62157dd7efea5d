/*
 * Suspending inline extension that verifies comp-off details using the view model's
 * taskItem.requestId.
 */
package com.ellavia.inbox.details

internal suspend inline fun InboxDetailVm.loadCompOffVerification() =
    inboxUseCase.verifyCompOffDetails(taskItem.requestId)
