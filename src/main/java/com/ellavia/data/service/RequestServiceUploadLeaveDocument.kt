/*
 * Uploads a file as a multipart form through uploadFile, sending the media type's value as a
 * plain-text field and passing the id alongside the file part.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RequestService.uploadLeaveDocument(
    image: File,
    mediaType: MediaContentType,
    id: Int
): RequestResult<ImageResponse> {
    // The body is declared as image/jpeg, and asRequestBody reads the file only when the request
    // is written, not at this point.
    val fileReqBody = image.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val partImage = MultipartBody.Part.createFormData("file", image.name, fileReqBody)
    return ellaViaAPI.uploadFile(
        "30".toRequestBody("text/plain".toMediaTypeOrNull()),
        mediaType.value.toRequestBody("text/plain".toMediaTypeOrNull()),
        partImage,
        id
    ).extractResult()
}
