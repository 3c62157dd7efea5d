/*
 * Uploads a file as a custom badge image by building a multipart request on TaskService's
 * dispatcher and API client, then converting the response with extractResult.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.MediaContentType
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun TaskService.uploadBadgeFile(
    file: File
) = withContext(ioDispatcher) {
    // The media type is fixed to image/jpeg, and OkHttp streams the file contents only when the
    // request is sent.
    val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
    // The two text/plain parts carry the literal "6" and the CUSTOM_BADGE content type value, in
    // that argument order.
    ellaViaAPI.uploadCustomImage(
        "6".toRequestBody("text/plain".toMediaType()),
        MediaContentType.CUSTOM_BADGE.value.toRequestBody("text/plain".toMediaType()),
        part
    ).extractResult()
}
