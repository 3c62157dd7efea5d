package com.ellavia.data.model.hpl

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestDto(
    @Json(name = "city") val city: String?,
    @Json(name = "competition") val competition: List<CompetitionDto>?,
    @Json(name = "competitionDate") val competitionDate: String?,
    @Json(name = "competitionId") val competitionId: Int?,
    @Json(name = "competitionName") val competitionName: String?,
    @Json(name = "contestEndDate") val contestEndDate: String?,
    @Json(name = "contestIconImage") val contestIconImage: String?,
    @Json(name = "contestIconName") val contestIconName: String?,
    @Json(name = "contestId") val contestId: Int?,
    @Json(name = "contestName") val contestName: String?,
    @Json(name = "contestStartDate") val contestStartDate: String?,
    @Json(name = "contestType") val contestType: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "employeeContest") val employeeContest: String?,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "groupList") val groupList: String?,
    @Json(name = "isDefault") val isDefault: Int?,
    @Json(name = "noOfCompetition") val noOfCompetition: Int?,
    @Json(name = "noOfTeams") val noOfTeams: Int?,
    @Json(name = "startTime") val startTime: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "totalDraw") val totalDraw: Int?,
    @Json(name = "totalLoss") val totalLoss: Int?,
    @Json(name = "totalPlay") val totalPlay: Int?,
    @Json(name = "totalRewardPoint") val totalRewardPoint: Int?,
    @Json(name = "totalWin") val totalWin: Int?,
    @Json(name = "upcomingEndDate") val upcomingEndDate: String?,
    @Json(name = "upcomingStartDate") val upcomingStartDate: String?,
    @Json(name = "venue") val venue: String?
) : BaseDto<Contest> {
    // Maps each field on its own, so one null never affects another. For example, {"contestId":
    // null, "city": null, "competition": null} gives contestId 0, city "" and an empty competition
    // list. There are seven date fields, and currentTime() is called separately for each one that
    // falls back, so two defaulted dates in one Contest come from separate calls.
    override fun toDomainModel(): Contest {
        // After mapping, a default cannot be told apart from a real value: contestId 0 or venue ""
        // may be either. isDefault stays an Int here rather than becoming a Boolean.
        return Contest(
            city = this.city.orEmpty(),
            competition = competition?.map { it.toDomainModel() }.orEmpty(),
            competitionDate = competitionDate.toClearanceDateTime() ?: currentTime(),
            competitionId = this.competitionId ?: 0,
            competitionName = this.competitionName.orEmpty(),
            contestEndDate = contestEndDate.toClearanceDateTime() ?: currentTime(),
            contestIconImage = this.contestIconImage.orEmpty(),
            contestIconName = this.contestIconName.orEmpty(),
            contestId = this.contestId ?: 0,
            contestName = this.contestName.orEmpty(),
            contestStartDate = contestStartDate.toClearanceDateTime() ?: currentTime(),
            contestType = this.contestType.orEmpty(),
            description = this.description.orEmpty(),
            employeeContest = this.employeeContest.orEmpty(),
            endTime = endTime.toClearanceDateTime() ?: currentTime(),
            groupList = this.groupList.orEmpty(),
            isDefault = this.isDefault ?: 0,
            noOfCompetition = this.noOfCompetition ?: 0,
            noOfTeams = this.noOfTeams ?: 0,
            startTime = startTime.toClearanceDateTime() ?: currentTime(),
            state = this.state.orEmpty(),
            totalDraw = this.totalDraw ?: 0,
            totalLoss = this.totalLoss ?: 0,
            totalPlay = this.totalPlay ?: 0,
            totalRewardPoint = this.totalRewardPoint ?: 0,
            totalWin = this.totalWin ?: 0,
            upcomingEndDate = upcomingEndDate.toClearanceDateTime() ?: currentTime(),
            upcomingStartDate = upcomingStartDate.toClearanceDateTime() ?: currentTime(),
            venue = this.venue.orEmpty()
        )
    }
}
