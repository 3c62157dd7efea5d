/*
 * Uploads one file as multipart form data alongside a fixed order part and a media content type
 * part, returning the extracted API result.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.MediaContentType

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun MoreService.uploadInitiativeDocument(file: File, type: MediaContentType): Any? {
    // The file part is labelled image/jpeg for every upload, independent of the type argument.
    val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
    val order: RequestBody = "30".toRequestBody("text/plain".toMediaTypeOrNull())
    // The media content type travels as its value string in plain text.
    val mediaContentType: RequestBody = type.value.toRequestBody("text/plain".toMediaTypeOrNull())
    return api.uploadFile(order, mediaContentType, body, 7).extractResult()
}
