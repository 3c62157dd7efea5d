/*
 * Carries a file's name, its stored path and its virtual path.
 */
package com.ellavia.domain.model.tasks

data class ImagePathResponse(
    val fileName: String,
    val filePath: String,
    val virtualFilePath: String
)
