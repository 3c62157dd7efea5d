/*
 * Uploads an image file as a multipart part named "file" with media type image/jpeg, for either
 * the expense or the task service, and maps the reply with extractResult.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.MediaContentType
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Does not switch dispatchers itself, unlike the TaskService version.
 */
suspend fun ExpenseService.uploadImage(file: File, type: MediaContentType) = run {
    val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestFile)
    ellaViaAPI.uploadFile(
        "30".toRequestBody("text/plain".toMediaType()),
        type.value.toRequestBody("text/plain".toMediaType()),
        "10".toRequestBody("text/plain".toMediaType()),
        fileToUpload,
        4
    ).extractResult()
}

/**
 * Switches to the service's ioDispatcher and uses the custom-image endpoint, sending "30" and the
 * content type but no "10" field or trailing number.
 */
suspend fun TaskService.uploadImage(
    file: File, type: MediaContentType
) = withContext(ioDispatcher) {
    val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
    ellaViaAPI.uploadCustomImage(
        "30".toRequestBody("text/plain".toMediaType()),
        type.value.toRequestBody("text/plain".toMediaType()),
        part
    ).extractResult()
}
