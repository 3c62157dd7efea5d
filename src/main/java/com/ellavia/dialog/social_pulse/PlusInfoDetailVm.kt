/*
 * Holds one observable text value that starts as an empty string.
 */
package com.ellavia.dialog.social_pulse

import androidx.lifecycle.MutableLiveData

import com.ellavia.essentials.viewmodel.BaseVm

class PlusInfoDetailVm : BaseVm() {
    val text = MutableLiveData<String>("")
}
