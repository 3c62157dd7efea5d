/*
 * Wraps one competency detail for a list row, together with an editable flag, a weightage title
 * and the individual goal field it is shown with.
 */
package com.ellavia.goals.model

import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.more.CompetencyDetail

class EditableCompetencyItem(
    val competencyDetail: CompetencyDetail,
    val editable: Boolean,
    val competencyWeightageTitle: String,
    val goalFieldIndividual: GoalFieldIndividual,
) {
    // the screen's name for the competency
    val competency get() = competencyDetail
}
