/*
 * Like loadRestrictedHolidayDetails, but passes true as the second argument of
 * restrictedHolidayDetails.
 */
package com.ellavia.inbox.details

internal suspend fun InboxDetailVm.loadRestrictedHolidayDetailsFlagged(requestId: String) = inboxUseCase.restrictedHolidayDetails(requestId, true)
