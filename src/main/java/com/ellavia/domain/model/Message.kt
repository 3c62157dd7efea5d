/*
 * Holds a success flag with optional text, validation type and message id.
 */
package com.ellavia.domain.model

data class Message(
    val msg: String? = null,
    val success: Boolean,
    val validationType: String = "",
    val msgId: Int? = null
)
