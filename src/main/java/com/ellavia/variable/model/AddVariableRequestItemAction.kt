/*
 * Wraps a RequestVariableItem in one of four row actions, so a single click listener learns both
 * which control was tapped and which row it belongs to.
 */
package com.ellavia.variable.model

sealed class AddVariableRequestItemAction(
    val requestItem: RequestVariableItem
) {
    class RemoveAction(requestVariableItem: RequestVariableItem) : AddVariableRequestItemAction(requestVariableItem)
    class ShowOrUploadAction(requestVariableItem: RequestVariableItem) : AddVariableRequestItemAction(requestVariableItem)
    class DeleteOrUploadAction(requestVariableItem: RequestVariableItem) : AddVariableRequestItemAction(requestVariableItem)
    class ShowComponentAction(requestVariableItem: RequestVariableItem) : AddVariableRequestItemAction(requestVariableItem)
}
