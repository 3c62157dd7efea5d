package com.ellavia.inbox.details

/**
 * Passes false for the flag, while the flagged load passes true.
 */
private suspend fun InboxDetailVm.loadRestrictedHolidayDetails(requestId: String) = inboxUseCase.restrictedHolidayDetails(requestId, false)
