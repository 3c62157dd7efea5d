/*
 * Pairs a file's virtual path with the path it was uploaded to.
 */
package com.ellavia.domain.model.more

data class CardFile(
    val virtualFilePath: String,
    val uploadedFilePath: String
)
