/*
 * Uploads a file as a multipart part through uploadFileWithMaxSize, tagged with the REQUEST media
 * content type; the caller supplies no name or id.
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

suspend fun RequestService.uploadVariableDocument(
    image: File
): RequestResult<ImageResponse> {
    val fileReqBody = image.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val partImage = MultipartBody.Part.createFormData("file", image.name, fileReqBody)
    // Both numeric arguments are fixed here, so every call sends the same values.
    return ellaViaAPI.uploadFileWithMaxSize(
        5,
        MediaContentType.REQUEST.value.toRequestBody("text/plain".toMediaTypeOrNull()),
        partImage,
        4
    ).extractResult()
}
