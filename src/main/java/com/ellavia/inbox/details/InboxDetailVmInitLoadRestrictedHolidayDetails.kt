/*
 * Returns restricted-holiday details for a request id, passing false as the use case's second
 * argument.
 */
package com.ellavia.inbox.details

internal suspend fun InboxDetailVm.loadRestrictedHolidayDetails(requestId: String) = inboxUseCase.restrictedHolidayDetails(requestId, false)
