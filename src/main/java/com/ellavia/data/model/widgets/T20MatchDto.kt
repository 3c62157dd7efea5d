/*
 * Holds one match's seven nullable JSON strings and maps them to a T20Match, in which every field
 * is non-null.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.T20Match
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class T20MatchDto(
    @Json(name = "teamOne") val teamOne: String?,
    @Json(name = "teamOneName") val teamOneName: String?,
    @Json(name = "teamTwo") val teamTwo: String?,
    @Json(name = "teamTwoName") val teamTwoName: String?,
    @Json(name = "competitionDate") val competitionDate: String?,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "endDate") val endDate: String?
): BaseDto<T20Match> {
    /**
     * Each null becomes "". For example, a missing endDate arrives as "", so T20Match cannot tell
     * an absent value from an empty one.
     */
    override fun toDomainModel(): T20Match {
        return T20Match(
            teamOne = teamOne.orEmpty(),
            teamOneName = teamOneName.orEmpty(),
            teamTwo = teamTwo.orEmpty(),
            teamTwoName = teamTwoName.orEmpty(),
            competitionDate = competitionDate.orEmpty(),
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
        )
    }
}
