/*
 * Holds one uploaded file record as decoded from JSON, with every field nullable, and converts it
 * into the domain AssetCardFile, which receives no nulls.
 */
package com.ellavia.data.model.asset

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.asset.AssetCardFile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetCardFileDto(
    @Json(name = "requestDetailId")
    val requestDetailId: Int?,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String?,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String?,
    @Json(name = "virtualFilePath")
    val virtualFilePath: String?
): BaseDto<AssetCardFile> {
    /**
     * A missing or null id becomes 0 and each null string becomes empty, so a payload of only
     * {"requestDetailId": null} maps to id 0 with three empty strings.
     */
    override fun toDomainModel(): AssetCardFile = AssetCardFile(
        requestDetailId = requestDetailId ?: 0,
        uploadedFileName = uploadedFileName.orEmpty(),
        uploadedFilePath = uploadedFilePath.orEmpty(),
        virtualFilePath = virtualFilePath.orEmpty()
    )
}
