/*
 * Wraps a RequestOnDutyItem together with the kind of action taken on it. Code that receives an
 * action gets the item and its kind together, and a when over the sealed subclasses can be
 * exhaustive. Each of the thirteen subclasses only forwards its item to the base and adds no state
 * of its own.
 */
package com.ellavia.onduty.model

import com.ellavia.onduty.RequestOnDutyItem

/**
 * The item is read through the base property whichever subclass is used. Subclasses are plain
 * classes, so two actions on the same item are not equal.
 */
sealed class AddRequestItemAction(val item: RequestOnDutyItem) {
    class FromDateAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class ToDateAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class CheckInAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class CheckOutAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class RemoveAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class TypeAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class ProjectAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class TaskAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class CategoryAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class WorkPlanAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class WorkPlaceAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class ShowOrUploadAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
    class DeleteOrUploadAction(requestOnDutyItem: RequestOnDutyItem) : AddRequestItemAction(requestOnDutyItem)
}
