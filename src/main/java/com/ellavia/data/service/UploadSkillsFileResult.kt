/*
 * Uploads a skills document through uploadFile and returns the response unwrapped by
 * extractResult. The file goes in a multipart part named file and is labelled image/jpeg, while
 * the folder name and allowed extensions each go in a text/plain body.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.profile.UploadDocRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProfileService.uploadSkillsFileResult(request: UploadDocRequest) = run {
    val file = request.file

    val requestFile = file.asRequestBody("image/jpeg".toMediaType())

    // MultipartBody.Part is used to send also the actual file name
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

    val internetPlain = "text/plain".toMediaType()
    val folderName = request.folderName.toRequestBody(internetPlain)
    val extAllow = request.fileExtensionsAllow.toRequestBody(internetPlain)

    // Unlike uploadUserFile, this call sends only the folder and extension fields with the file.
    extractResult(api.uploadFile(folderName, extAllow, body))
}
