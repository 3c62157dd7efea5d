/*
 * Carries the clicked RequestTimeItem and says whether the fragment should open it for editing or
 * remove it.
 */
package com.ellavia.timesheet.timeRequest

import com.ellavia.domain.model.request.RequestTimeItem

sealed class TimeRequestItemAction(val requestTimeItem: RequestTimeItem) {
    class DetailAction(requestTimeItem: RequestTimeItem) : TimeRequestItemAction(requestTimeItem)
    class RemoveAction(requestTimeItem: RequestTimeItem) : TimeRequestItemAction(requestTimeItem)
}
