/*
 * Names the events a work-plan row can raise, and each event carries the WorkPlanItem of the row
 * that raised it. A listener can match on the subtype to pick the handling and read
 * requestTimeItem to find the row.
 */
package com.ellavia.workplan

import com.ellavia.domain.model.request.WorkPlanItem

/**
 * Because the class is sealed, a when over these subtypes can be exhaustive without an else
 * branch.
 */
sealed class AddWorkRequestItemAction(
    val requestTimeItem: WorkPlanItem,
) {
    /**
     * These are plain classes, not data classes, so two events for the same item are not equal to
     * each other.
     */
    class RemoveAction(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class WorkModeAction(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class DetailAction(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class WorkPlaceAction(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class CityAction(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class SiftAction(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class AddSameDate(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class CopyToOther(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class ResetAll(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
    class ChangeDate(requestTimeItem: WorkPlanItem) : AddWorkRequestItemAction(requestTimeItem)
}
