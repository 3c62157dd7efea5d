package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.T20ContestResult
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class T20ContestResultDto(
    @Json(name = "totalWin")
    val totalWin: Int?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "overallRank")
    val overallRank: Int?,
    @Json(name = "teamTwoName")
    val teamTwoName: String?,
    @Json(name = "lastUpdated")
    val lastUpdated: String?,
    @Json(name = "shareImage")
    val shareImage: String?
): BaseDto<T20ContestResult> {
    override fun toDomainModel(): T20ContestResult {
        // A missing number becomes 0 and a missing string becomes empty, so a rank of 0 looks the
        // same as an absent rank. isUpdated depends only on lastUpdated being present. A
        // lastUpdated that toClearanceDateTime cannot turn into a value still counts as played,
        // while the timestamp falls back to currentTime().
        return T20ContestResult(
            totalWin = totalWin ?: 0,
            rank = rank ?: 0,
            overallRank = overallRank ?: 0,
            teamTwoName = teamTwoName.orEmpty(),
            lastUpdated = lastUpdated.toClearanceDateTime() ?: currentTime(),
            shareImage = shareImage.orEmpty(),
            isUpdated = lastUpdated != null,
        )
    }
}
