/*
 * Carries file naming and path details decoded from JSON and maps them to the domain
 * FileVirtualUrl, turning each missing string into an empty one.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * virtualFilePath and message have no default, so building this class directly requires both
 * arguments, though null is accepted for each.
 */
@JsonClass(generateAdapter = true)
data class FileVirtualUrlDto(
    @Json(name = "fileDbName")
    val fileDbName: String? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "folderName")
    val folderName: String? = null,
    @Json(name = "fileVirtualPath")
    val fileVirtualPath: String? = null,
    @Json(name = "virtualFilePath")
    val virtualFilePath: String?,
    @Json(name = "message")
    val message: String?
) : BaseDto<FileVirtualUrl> {

    override fun toDomainModel() = FileVirtualUrl(
        fileDbName = fileDbName.orEmpty(),
        fileName = fileName.orEmpty(),
        folderName = folderName.orEmpty(),
        fileVirtualPath = fileVirtualPath.orEmpty(),
        virtualFilePath = virtualFilePath.orEmpty(),
        message = message.orEmpty()
    )

}
