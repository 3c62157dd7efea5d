/*
 * Holds the comment, its error resource and the reject flag as LiveData for the action sheet.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActionTalvoVanVm @Inject constructor(
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val comment = MutableLiveData("")
    /**
     * A value of 0 means there is no error to show.
     */
    val errorRes = MutableLiveData(0)
    val rejected = MutableLiveData(false)

    /**
     * An empty comment always passes. A non-empty one that fails isValidComment sets
     * special_invalid_field, and the method returns true only when errorRes is 0.
     */
    fun validateComment(): Boolean {
        val value = comment.value.toString()
        errorRes.value = if (value.isNotEmpty() && !value.isValidComment())
            R.string.special_invalid_field
        else
            0
        return errorRes.value == 0
    }
}
