/*
 * Builds multipart request parts and passes them, with fixed integer and text arguments, to the
 * inbox, performance review or talvovan API of an InboxService. Each response is converted into a
 * RequestResult by extractResult. The helpers keep no state, and each call builds fresh parts.
 * Every call lists its arguments in the parameter order of the API method it calls, and that order
 * differs from method to method.
 */
package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * The uploads that InboxService's members run. Each sends the file as an image/jpeg part named
 * "file" under its own name, with the media type's value as the folder name.
 */

private fun File.filePart() =
    MultipartBody.Part.createFormData("file", name, asRequestBody("image/jpeg".toMediaTypeOrNull()))

/**
 * Wraps a string as a text/plain request body, the form these API methods take for text fields
 * such as the media type's value.
 */
private fun String.textPart() = toRequestBody("text/plain".toMediaTypeOrNull())

internal suspend fun Context.uploadChatAttachmentWork(
    file: File,
    api: EllaViaInboxAPI,
    type: MediaContentType
): RequestResult<ImageResponse> =
    api.uploadImageFile(type.value.textPart(), file.filePart(), 7).extractResult()

/**
 * Unlike the image uploads, this one returns a FileUploadResponse and passes the integer 10 ahead
 * of the text and file parts.
 */
internal suspend fun File.uploadImageSignature(
    service: InboxService,
    mediaContentType: MediaContentType
): RequestResult<FileUploadResponse> =
    service.inboxApi.uploadFile(10, mediaContentType.value.textPart(), filePart(), 4).extractResult()

/**
 * Goes through the performance review API and sends a fixed "30" text part ahead of the media type
 * part.
 */
internal suspend fun File.uploadFinalReviewAttachment(
    service: InboxService,
    mediaContentType: MediaContentType
): RequestResult<ImageResponse> =
    service.performanceReviewApi.uploadReviewImage(
        "30".textPart(),
        mediaContentType.value.textPart(),
        filePart(),
        7
    ).extractResult()

internal suspend fun File.uploadEvaluationAttachment(
    service: InboxService,
    mediaContentType: MediaContentType
): RequestResult<ImageResponse> =
    service.inboxApi.uploadImageFile(mediaContentType.value.textPart(), filePart(), 7).extractResult()

/**
 * Uses the talvovan API with the same fixed "30" text part first, then the media type and the
 * file.
 */
internal suspend fun uploadDocument(
    service: InboxService,
    documentFile: File,
    media: MediaContentType
): RequestResult<ImageResponse> =
    service.talvoVanApi.uploadFile("30".textPart(), media.value.textPart(), documentFile.filePart(), 7)
        .extractResult()

/**
 * Here the file part is passed before the media type part, and the result is a FileUploadResponse.
 */
internal suspend fun uploadKpiDocument(
    service: InboxService,
    documentFile: File,
    media: MediaContentType
): RequestResult<FileUploadResponse> =
    service.performanceReviewApi.uploadReviewFile(documentFile.filePart(), media.value.textPart(), 7)
        .extractResult()
