/*
 * One typed message text, with a snackbar flag that is off by default.
 */
package com.ellavia.domain.model.signal

data class RemoteMessage(
    val messageType: MessageType,
    val message: String,
    val showSnackBar: Boolean = false
)
