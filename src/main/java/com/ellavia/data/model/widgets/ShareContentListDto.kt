/*
 * Carries one share entry for a team, decoded from JSON with nullable fields, and maps it to
 * ShareContentList, turning a missing teamId into 0 and missing text into empty strings.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.ShareContentList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareContentListDto(
    @param:Json(name = "teamId")
    val teamId: Int?,
    @param:Json(name = "shareContent")
    val shareContent: String?,
    @param:Json(name = "shareImage")
    val shareImage: String?
) : BaseDto<ShareContentList> {
    override fun toDomainModel(): ShareContentList {
        return ShareContentList(
            teamId = teamId ?: 0,
            shareContent = shareContent.orEmpty(),
            shareImage = shareImage.orEmpty()
        )
    }
}
