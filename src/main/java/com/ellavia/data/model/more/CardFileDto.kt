/*
 * Response model holding a card file's two paths, mapped by Moshi and turned into the domain
 * CardFile.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.CardFile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardFileDto(
    @Json(name="virtualFilePath")
    val virtualFilePath: String?,
    @Json(name="uploadedFilePath")
    val uploadedFilePath: String?
) : BaseDto<CardFile> {
    /**
     * Null paths become empty strings, so CardFile is never given null.
     */
    override fun toDomainModel(): CardFile {
        return CardFile(virtualFilePath.orEmpty(), uploadedFilePath.orEmpty())
    }
}
