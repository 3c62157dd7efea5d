/*
 * Sealed edit and remove actions for KRA rows, each holding the row's editable item.
 */
package com.ellavia.goals.model

sealed class GoalItemAction(val editableKraItem: EditableKraItem) {
    class EditAction(editableKraItem: EditableKraItem) : GoalItemAction(editableKraItem)
    class RemoveAction(editableKraItem: EditableKraItem) : GoalItemAction(editableKraItem)
}
