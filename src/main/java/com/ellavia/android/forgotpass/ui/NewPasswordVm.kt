/*
 * Holds new-password screen state; passwordErrorRes starts at -1 and the fragment sets it to 0
 * when valid or to an error string id.
 */
package com.ellavia.android.forgotpass.ui

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class NewPasswordVm
@ViewModelInject constructor() : BaseVm() {
    val password = MutableLiveData("")
    val submitEvent = SingleLiveData<Unit>()
    val passwordErrorRes = MutableLiveData(-1)
}
