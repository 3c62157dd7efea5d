package com.ellavia.data.service

import com.ellavia.domain.model.MediaContentType
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun TaskService.uploadImage(
    file: File, type: MediaContentType
) = withContext(ioDispatcher) {
    // The part is always labelled image/jpeg, whatever the file's real format. The caller's file
    // name is kept.
    val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
    // The first text part is always the fixed "30"; only the media type varies between calls.
    ellaViaTaskAPI.uploadImage(
        "30".toRequestBody("text/plain".toMediaType()),
        type.value.toRequestBody("text/plain".toMediaType()),
        part
    ).extractResult()
}
