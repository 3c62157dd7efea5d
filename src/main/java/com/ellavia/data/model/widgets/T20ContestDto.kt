/*
 * Describes a contest decoded from JSON, including a nested list of share entries, and maps it to
 * the domain T20Contest. Numbers default to 0 and text defaults to empty strings, while each date
 * string is parsed by toClearanceDateTime with currentTime() as the fallback.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.T20Contest
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class T20ContestDto(
    @param:Json(name = "contestId")
    val contestId: Int?,
    @param:Json(name = "contestName")
    val contestName: String?,
    @param:Json(name = "contestIconName")
    val contestIconName: String?,
    @param:Json(name = "contestIconImage")
    val contestIconImage: String?,
    @param:Json(name = "contestStartDate")
    val contestStartDate: String?,
    @param:Json(name = "contestEndDate")
    val contestEndDate: String?,
    @param:Json(name = "sharePoint")
    val sharePoint: Int?,
    @param:Json(name = "shareContent")
    val shareContent: String?,
    @param:Json(name = "shareContentList")
    val shareContentList: List<ShareContentListDto>?
) : BaseDto<T20Contest> {
    override fun toDomainModel(): T20Contest {
        return T20Contest(
            contestId = contestId ?: 0,
            contestName = contestName.orEmpty(),
            contestIconName = contestIconName.orEmpty(),
            contestIconImage = contestIconImage.orEmpty(),
            contestStartDate = contestStartDate.toClearanceDateTime() ?: currentTime(),
            contestEndDate = contestEndDate.toClearanceDateTime() ?: currentTime(),
            sharePoint = sharePoint ?: 0,
            shareContent = shareContent,
            shareContentList = shareContentList?.map { it.toDomainModel() }.orEmpty(),
        )
    }
}
