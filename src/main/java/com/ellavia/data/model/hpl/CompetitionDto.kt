/*
 * Holds a team record whose fields Moshi may leave null, and maps it to the Competition domain
 * model.
 */
package com.ellavia.data.model.hpl

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.hpl.Competition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionDto(
    @Json(name = "teamDescription")
    val teamDescription: String?,
    @Json(name = "teamIconImage")
    val teamIconImage: String?,
    @Json(name = "teamIconName")
    val teamIconName: String?,
    @Json(name = "teamId")
    val teamId: Int?,
    @Json(name = "teamName")
    val teamName: String?
) : BaseDto<Competition> {
    /**
     * Null strings become empty strings and a null teamId becomes 0, so a teamId of 0 here cannot
     * be told apart from a missing id.
     */
    override fun toDomainModel(): Competition = Competition(
        teamDescription = teamDescription.orEmpty(),
        teamIconImage = teamIconImage.orEmpty(),
        teamIconName = teamIconName.orEmpty(),
        teamId = teamId ?: 0,
        teamName = teamName.orEmpty()
    )
}
