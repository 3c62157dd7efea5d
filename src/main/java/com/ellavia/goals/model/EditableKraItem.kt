/*
 * Data class that wraps a KRA detail with editable and deletable flags and its goal field; equals
 * and copy use all four properties.
 */
package com.ellavia.goals.model

import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.more.KeyResultAreaDetail

data class EditableKraItem(
    val keyResultAreaDetail: KeyResultAreaDetail,
    val editable: Boolean,
    val deletable: Boolean,
    val goalFieldIndividual: GoalFieldIndividual,
) {
    // the screen's name for the KRA
    val keyResultArea get() = keyResultAreaDetail
}
