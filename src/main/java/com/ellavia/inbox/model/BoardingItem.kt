/*
 * Models one onboarding checklist row: an OnboardTask with a local remark and file paths, plus
 * LiveData fields the UI binds to. Initial values prefer what the task already holds, and
 * updateError validates the comment into errorComment.
 */
package com.ellavia.inbox.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.OnboardTask
import com.ellavia.essentials.ext.isValidComment
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoardingItem(
    val remark: String = "", val taskItem: OnboardTask, val filePath: String = "",
    val uploadedFilePath: String = "",
    val b: Boolean = true
) : Parcelable {

    /**
     * Declared in the class body, so these fields are left out of parcelling, equals and copy, and
     * a recreated item rebuilds them from its constructor values.
     */
    val comment: MutableLiveData<String> =
        MutableLiveData(if (taskItem.remarks.isNotEmpty()) taskItem.remarks else remark)
    val enabled: MutableLiveData<Boolean> = MutableLiveData(b && !taskItem.taskStatus)
    val errorComment: MutableLiveData<Int> = MutableLiveData(-1)
    val path: MutableLiveData<String> =
        MutableLiveData(filePath.ifEmpty { taskItem.uploadedFileName })

    fun updateError(): Boolean {
        val data = comment.value.orEmpty()
        return when {
            data.isEmpty() || data.isValidComment() -> {
                if (data.isNotEmpty()) {
                    errorComment.value = R.string.empty
                    true
                } else {
                    // For example, a fresh item with an empty comment returns true because
                    // errorComment is still -1. Once a valid comment has set it to R.string.empty,
                    // clearing the comment gives error_blank_field and false.
                    val error = errorComment.value
                    if (error != null && error == -1) {
                        true
                    } else {
                        errorComment.value = R.string.error_blank_field
                        false
                    }
                }
            }
            else -> {
                errorComment.value = R.string.special_invalid_field
                false
            }
        }
    }
}
