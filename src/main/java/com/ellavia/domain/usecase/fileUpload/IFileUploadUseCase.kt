/*
 * Declares two suspend uploads with identical parameters that differ only in result type,
 * ImageResponse or FileUploadResponse; employeeCode has a default, so callers may omit it.
 */
package com.ellavia.domain.usecase.fileUpload

import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult

import java.io.File

interface IFileUploadUseCase {
    suspend fun fileUpload(
        folderId: Int,
        file: File,
        employeeCode: String = ""
    ): RequestResult<ImageResponse>



    suspend fun fileUploadFile(
        folderId: Int,
        file: File,
        employeeCode: String = ""
    ): RequestResult<FileUploadResponse>
}
