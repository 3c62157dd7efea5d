/*
 * Holds an error reply and chooses which of its texts to show.
 */
package com.ellavia.domain.model

data class ErrorResponse(
    val error: String,
    val message: String,
    val apiMsg: String = ""
) {
    /**
     * Uses message if it is not blank, else error if it is not blank, else apiMsg even when apiMsg
     * is blank.
     */
    fun getErrorMsg() = if (message.isNotBlank()) {
        message
    } else {
        if (error.isNotBlank()) error else apiMsg
    }
}
