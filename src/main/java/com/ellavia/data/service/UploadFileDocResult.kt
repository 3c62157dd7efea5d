/*
 * Builds a multipart upload from the request's file and metadata, sends it through uploadUserFile,
 * and returns the response unwrapped by extractResult. The file part is named file and labelled
 * image/jpeg whatever its extension, and each metadata string becomes its own text/plain body.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.profile.UploadDocRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProfileService.uploadFileDocResult(request: UploadDocRequest) = run {
    val file = request.file

    val requestFile = file.asRequestBody("image/jpeg".toMediaType())

    // MultipartBody.Part is used to send also the actual file name
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

    val internetPlain = "text/plain".toMediaType()
    val folderName = request.folderName.toRequestBody(internetPlain)
    val extAllow = request.fileExtensionsAllow.toRequestBody(internetPlain)

    val moduleName = request.moduleName.toRequestBody(internetPlain)
    val processName = request.processName.toRequestBody(internetPlain)
    val empCode = request.employeeCode.toRequestBody(internetPlain)
    // fileMaxSize is optional, so it stays null here rather than becoming a text body.
    val maxSize = request.fileMaxSize?.toRequestBody(internetPlain)

    // Every text part has the same RequestBody type, so swapping these arguments would still
    // compile but send values under the wrong field names.
    extractResult(api.uploadUserFile(folderName, extAllow, moduleName, processName, empCode, maxSize, body))
}
