/*
 * Groups a file's database name, file name, virtual path and folder with a message, message code
 * and validation type.
 */
package com.ellavia.domain.model.expense.inbox

data class FileDownload(
    val fileDbName: String,
    val fileName: String,
    val fileVirtualPath: String,
    val folderName: String,
    val message: String,
    val messageCode: String,
    val validationType: String
)
