/*
 * Pairs a competency's numeric id with its tag and name.
 */
package com.ellavia.domain.model.inbox

data class TagCompetencyDetail(
    val competencyId: Int,
    val competencyTag: String,
    val competencyName: String,
)
