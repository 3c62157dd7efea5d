/*
 * Turns text, string resources and validation errors into Message objects and sets them on a
 * SingleLiveData for the screen. Plain text and error text both go through postMessageWithFlag,
 * which sets success to the opposite of the error flag and turns a missing tag into an empty
 * validation type. A companion helper checks a media file's extension against a list of allowed
 * extensions.
 */
package com.ellavia.essentials.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.Message
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import java.util.Locale

abstract class BaseVm : ViewModel() {

    val messageLiveData = SingleLiveData<Message>()

    /**
     * Null text is dropped without posting anything; other text is posted as a success with no
     * tag.
     */
    fun postMessage(message: String?) {
        if (message != null) {
            postMessageWithFlag(message, null, false)
        }
    }

    fun postMessageResource(@StringRes message: Int) {
        messageLiveData.asMutable().value = Message(success = true, msgId = message)
    }

    fun postErrorMessage(
        message: String,
        tag: String? = null,
    ) {
        postMessageWithFlag(message, tag, true)
    }

    fun postValidationError(@StringRes message: Int, validationType: String) {
        messageLiveData.asMutable().value = Message(
            msgId = message,
            success = false,
            validationType = validationType,
        )
    }

    fun postDefaultValidationError(@StringRes message: Int) = this.postValidationError(
        message = message,
        validationType = "3",
    )

    fun postMessageWithFlag(
        message: String, tag: String?,
        isError: Boolean,
    ) {
        // Assigning value applies it at once, and LiveData allows that only on the main thread,
        // unlike postValue.
        messageLiveData.asMutable().value = Message(
            msg = message, validationType = tag ?: "", success = !isError,
        )
    }

    companion object {

        /**
         * The extension is lowercased with Locale.ROOT before each comparison, so uppercase
         * entries in type never match. An empty array returns false.
         */
        fun hasFileExtension(media: Media, type: Array<String>): Boolean {
            var flagChecker = false
            type.forEach {
                if (media.file.extension.lowercase(Locale.ROOT) == it) {
                    flagChecker = true
                }
            }

            return flagChecker
        }
    }

}
