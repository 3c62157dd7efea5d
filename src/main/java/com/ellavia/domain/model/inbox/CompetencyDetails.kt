/*
 * Holds a competency's id, tag, name and active flag, with no JSON key annotations.
 */
package com.ellavia.domain.model.inbox

data class CompetencyDetails(
   val isActive: Boolean,
   val competencyId: Int,
   val competencyTag: String,
   val competencyName: String
)
