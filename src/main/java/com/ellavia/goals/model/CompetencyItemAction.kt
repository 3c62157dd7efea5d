/*
 * Sealed edit and remove actions for competency rows, each carrying its row item.
 */
package com.ellavia.goals.model

sealed class CompetencyItemAction(val item: EditableCompetencyItem) {
    class EditAction(item: EditableCompetencyItem) : CompetencyItemAction(item)
    class RemoveAction(item: EditableCompetencyItem) : CompetencyItemAction(item)
}
