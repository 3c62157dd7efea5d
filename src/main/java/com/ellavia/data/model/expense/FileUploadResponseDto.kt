package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.FileUploadResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The three file name properties are non-null with no defaults, so Moshi's generated adapter fails
 * decoding when any of them is missing or null. The properties are var, so a decoded instance can
 * be changed in place.
 */
@JsonClass(generateAdapter = true)
data class FileUploadResponseDto(
    @Json(name = "fileDbName")
    var fileDbName: String,
    @Json(name = "fileName")
    var fileName: String,
    @Json(name = "folderName")
    var folderName: String,
    @Json(name = "message")
    var message: String?,
    @Json(name = "validationType")
    var validationType: String?,
    @Json(name = "messageCode")
    var messageCode: String?
):BaseDto<FileUploadResponse>{
    /**
     * resizedImageDbFileName is not part of the response and is always set to empty here; message fields
     * pass through unchanged, null included.
     */
    override fun toDomainModel(): FileUploadResponse {
        return FileUploadResponse(
            fileDbName=fileDbName,
            fileName=fileName,
            folderName=folderName,
            resizedImageDbFileName = "",
            message=message,
            messageCode=messageCode,
            validationType=validationType,

            )
    }

}
