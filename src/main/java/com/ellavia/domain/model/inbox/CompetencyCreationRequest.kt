/*
 * Holds one competency proposed under a goal creation request, and Gson maps each property to the
 * JSON key of the same name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * The weightage is kept as text rather than a number, and levelNumber may be left out.
 */
data class CompetencyCreationRequest(
   @SerializedName("goalCreationRequestId") val goalCreationRequestId: Int,
   @SerializedName("creationCompetencyId") val creationCompetencyId: Int,
   @SerializedName("competencyName") val competencyName: String,
   @SerializedName("competencyWeightage") val competencyWeightage: String,
   @SerializedName("employeeId") val employeeId: Int,
   @SerializedName("levelNumber") val levelNumber: Int? = null
)
