/*
 * Lists the row actions of the add-time-request screen as a closed set of types. Each type carries
 * the RequestTimeItem it targets, so one click handler can branch on the type with an exhaustive
 * when.
 */
package com.ellavia.timesheet.timeRequest

import com.ellavia.domain.model.request.RequestTimeItem

/**
 * timeItem is fixed at construction, and every subclass forwards its constructor argument to it,
 * so handlers read the row from this shared property whatever the action.
 */
sealed class AddTimeRequestItemAction(val timeItem: RequestTimeItem) {
    class ToDateAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class CheckInAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class CheckOutAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class RemoveAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class ProjectAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class TaskAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class CategoryAction(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class AddSameDate(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class CopyToOther(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
    class ResetAll(requestTimeItem: RequestTimeItem) : AddTimeRequestItemAction(requestTimeItem)
}
