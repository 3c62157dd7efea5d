package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.CardFile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCardFileDto(
    @Json(name = "requestDetailId")
    val requestDetailId: Int? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,
    @Json(name = "virtualFilePath")
    val virtualFilePath: String? = null
): BaseDto<CardFile> {
    /**
     * A missing or null requestDetailId becomes 0 and each missing string becomes empty, so the
     * CardFile built here gets no nulls.
     */
    override fun toDomainModel(): CardFile {
        return CardFile(
            requestDetailId = requestDetailId ?: 0,
            uploadedFileName = uploadedFileName ?: "",
            uploadedFilePath = uploadedFilePath ?: "",
            virtualFilePath = virtualFilePath ?: ""
        )
    }
}
