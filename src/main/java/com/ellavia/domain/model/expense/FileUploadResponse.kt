/*
 * Holds a file upload result: stored and resized file names, folder, plus optional message,
 * validation type and message code.
 */
package com.ellavia.domain.model.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploadResponse(
    val fileDbName: String,
    val fileName: String,
    val folderName: String,
    val resizedImageDbFileName: String,
    val message: String?,
    val validationType: String?,
    val messageCode: String?
) : Parcelable
