/*
 * Holds the comment text and the error resource id that validateComment sets: 0 for non-empty
 * valid text, otherwise a blank-field or invalid-field string.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.viewmodel.BaseVm

class AddQuestionVm : BaseVm() {
    val commentText = MutableLiveData<String>("")

    // -1 means no validation message has been set yet
    val errorResId = MutableLiveData<Int>(-1)

    fun validateComment(): Boolean {
        val comment = commentText.value.toString()
        when {
            comment.isValidComment() || comment.isEmpty() -> {
                if (comment.isNotEmpty()) {
                    errorResId.value = 0
                    return true
                }

                // Empty text passes silently only while no check has yet set a message, so
                // clearing typed text shows the blank-field error.
                if (errorResId.value == -1) {
                    return true
                }
                errorResId.value = R.string.error_blank_field
            }
            else -> errorResId.value = R.string.special_invalid_field
        }
        return false
    }
}
