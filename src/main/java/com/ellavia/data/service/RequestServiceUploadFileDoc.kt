/*
 * Uploads a file as a multipart form to a fixed URL, sending two plain-text fields before the file
 * part and unwrapping the reply as an ImageResponse result.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun RequestService.uploadFileDoc(
    image: File,
    name: String
): RequestResult<ImageResponse> {
    val fileReqBody = image.asRequestBody("image/jpeg".toMediaTypeOrNull())
    // The part uses the form field name file and keeps the file's own name.
    val partImage = MultipartBody.Part.createFormData("file", image.name, fileReqBody)
    val uploadUrl =
        "https://files.example/api/File/UploadUserFile"
    return ellaViaAPI.uploadFileToUrl(uploadUrl
        , "30".toRequestBody("text/plain".toMediaTypeOrNull())
        , name.toRequestBody("text/plain".toMediaTypeOrNull())
        , partImage).extractResult()
}
