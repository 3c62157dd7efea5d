/*
 * Suspending inline extension that returns inboxUseCase.resignationDetails for the given request
 * id.
 */
package com.ellavia.inbox.details

internal suspend inline fun InboxDetailVm.loadResignationDetails(requestId: String) = inboxUseCase.resignationDetails(requestId)
