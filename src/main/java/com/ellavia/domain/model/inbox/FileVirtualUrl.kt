/*
 * A stored file's names, folder and virtual paths, with an optional message.
 */
package com.ellavia.domain.model.inbox

data class FileVirtualUrl(
    val fileDbName: String,
    val fileName: String,
    val folderName: String,
    val fileVirtualPath: String,
    val virtualFilePath: String,
    val message: String = ""
)
