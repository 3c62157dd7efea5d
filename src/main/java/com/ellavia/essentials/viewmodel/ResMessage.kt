package com.ellavia.essentials.viewmodel

import androidx.annotation.StringRes

/**
 * A message a fragment shows in an alert: a string resource, or a text with a title.
 */
sealed class ResMessage {
    data class StringResMessage(@StringRes val message: Int) : ResMessage()

    data class StringMessageWithTitle(val message: String, val title: String?) : ResMessage()
}
