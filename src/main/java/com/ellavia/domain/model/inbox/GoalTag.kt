/*
 * Groups bank, key-result-area and competency tag details in one value.
 */
package com.ellavia.domain.model.inbox

data class GoalTag(
	val bankTagDetails: Any,
	val tagKeyResultAreaDetails: List<TagKeyResultAreaDetails>,
	val tagCompetencyDetails: List<TagCompetencyDetail>,
)
