/*
 * Groups the file, folder and resized-image names returned for an image.
 */
package com.ellavia.domain.model.tasks

data class ImageResponse(
    val fileDbName: String,
    val fileName: String,
    val folderName: String,
    val resizedImageDbFileName: String
)
