package com.ellavia.data.service

import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.domain.model.MediaContentType
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class InboxService(private val inboxApi: EllaViaInboxAPI) {

    /**
     * The part is always labelled image/jpeg whatever the file holds, and the file is read only
     * when the request is sent, so keep it until this returns.
     */
    suspend fun uploadSocialImage(file: File, type: MediaContentType) = extractResult(response = inboxApi.uploadResizeImage(
        maxResolution = "30".toRequestBody("text/plain".toMediaTypeOrNull()),
        imageType = type.value.toRequestBody("text/plain".toMediaTypeOrNull()),
        image = file.asRequestBody("image/jpeg".toMediaTypeOrNull()).let { body ->
            MultipartBody.Part.createFormData("image", file.name, body)
        }
    ))
}
