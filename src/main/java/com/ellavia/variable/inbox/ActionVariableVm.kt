/*
 * Holds the comment typed in the approve or reject dialog, an error message resource for it where
 * 0 means no error, and the reject flag, and checks the comment when asked.
 */
package com.ellavia.variable.inbox

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class ActionVariableVm constructor(private val dialogDelegate: DialogViewModelDelegate) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val comment = MutableLiveData("")

    val commentError = MutableLiveData(0)

    val rejected = MutableLiveData(false)

    // an empty comment is allowed; a non-empty one must be a valid comment
    fun validateComment(): Boolean {
        val text = comment.value.toString()
        commentError.value =
            if (text.isNotEmpty() && text.isValidComment().not()) R.string.special_invalid_field else 0
        // Returns true when no error resource is set.
        return commentError.value == 0
    }
}
