/*
 * Uploads a profile picture through uploadResizedImage and returns the response unwrapped by
 * extractResult. The file goes in a multipart part named file, and the folder name goes in a
 * text/plain body.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.profile.UploadProfilePicAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProfileService.uploadProfilePicResult(action: UploadProfilePicAction) =
    run {
        val file = action.file

        // The media type is fixed as image/jpeg, whatever format the file actually has.
        val requestFile = file.asRequestBody("image/jpeg".toMediaType())

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val internetPlain = "text/plain".toMediaType()

        val folderName = action.folderName.toRequestBody(internetPlain)

        extractResult(api.uploadResizedImage(folderName, body))
    }
