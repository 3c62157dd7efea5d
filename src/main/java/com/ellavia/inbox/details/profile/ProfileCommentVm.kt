/*
 * Holds the comment dialog's state as LiveData, namely comment text, approval flag and a status
 * code that starts at ProfileCommentDialog.defaultValue. Dialog behaviour is delegated to the
 * injected DialogViewModelDelegate.
 */
package com.ellavia.inbox.details.profile

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.details.profile.ProfileCommentDialog.Companion.defaultValue

class ProfileCommentVm(
    dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    @JvmField
    val comment = MutableLiveData("")
    @JvmField
    val approved = MutableLiveData(false)
    @JvmField
    val statusCode: MutableLiveData<Int?> = MutableLiveData(defaultValue)

}
