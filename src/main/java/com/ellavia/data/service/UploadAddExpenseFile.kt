/*
 * Uploads a file as multipart part "file", always labelled image/jpeg, with three plain-text
 * fields, the middle one being the content type's value. It matches ExpenseService.uploadImage
 * except for the final argument, which is 6 instead of 4.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.MediaContentType
import java.io.File
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun ExpenseService.uploadAddExpenseFile(file: File, type: MediaContentType) = run {
    val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestFile)
    ellaViaAPI.uploadFile(
        "30".toRequestBody("text/plain".toMediaType()),
        type.value.toRequestBody("text/plain".toMediaType()),
        "10".toRequestBody("text/plain".toMediaType()),
        fileToUpload,
        6
    ).extractResult()
}
