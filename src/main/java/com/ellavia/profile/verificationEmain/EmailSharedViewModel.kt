/*
 * Holds a one-shot event stream and an email value, starting as an empty string, for screens to
 * share.
 */
package com.ellavia.profile.verificationEmain

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class EmailSharedViewModel : BaseVm() {
    val singleEvent = SingleLiveData<Any>()
    val email = MutableLiveData("")
}
