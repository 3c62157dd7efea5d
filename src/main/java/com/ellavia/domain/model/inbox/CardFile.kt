/*
 * Immutable record tying a request detail id to one file's name and two path strings.
 */
package com.ellavia.domain.model.inbox

data class CardFile(
    val requestDetailId: Int,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val virtualFilePath: String
)
