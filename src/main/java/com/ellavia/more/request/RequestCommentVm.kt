/*
 * Holds the dialog's comment text, which starts empty, and selection values that start at -1.
 */
package com.ellavia.more.request

import androidx.lifecycle.MutableLiveData

import com.ellavia.essentials.viewmodel.BaseVm

class RequestCommentVm : BaseVm() {
    val commentText = MutableLiveData("")
    val selectedId = MutableLiveData(-1)
    val selectedIndex = MutableLiveData(-1)
}
