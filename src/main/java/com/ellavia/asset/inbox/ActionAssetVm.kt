/*
 * Holds the dialog's comment text, a validation error resource and the reject flag, and exposes
 * dialog events through the injected delegate. validateComment writes errorRes as a side effect
 * and returns whether it ended at zero.
 */
package com.ellavia.asset.inbox

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class ActionAssetVm(dialogDelegate: DialogViewModelDelegate) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    val comment = MutableLiveData("")
    val errorRes = MutableLiveData(0)
    val isReject = MutableLiveData(false)

    fun validateComment(): Boolean {
        val input = comment.value.toString()
        // An empty comment counts as valid: "" gives 0 and true, while non-empty text failing
        // isValidComment gives the error resource and false.
        errorRes.value = if (input.isNotEmpty() && !input.isValidComment()) {
            R.string.special_invalid_field
        } else {
            0
        }
        return errorRes.value == 0
    }
}
