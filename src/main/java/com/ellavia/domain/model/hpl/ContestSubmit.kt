/*
 * Carries nullable competition, contest and team ids, which Gson maps to matching JSON keys.
 */
package com.ellavia.domain.model.hpl

import com.google.gson.annotations.SerializedName

data class ContestSubmit(
    @SerializedName("competitionId") val competitionId: Int?,
    @SerializedName("contestId") val contestId: Int?,
    @SerializedName("teamId") val teamId: Int?
)
