/*
 * Suspending extension that returns inboxUseCase.markAttendanceDetails for the given request id.
 */
package com.ellavia.inbox.details

internal suspend fun InboxDetailVm.loadAttendanceMarkDetails(requestId: String) = inboxUseCase.markAttendanceDetails(requestId)
