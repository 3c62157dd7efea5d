/*
 * Holds one flag, false until a suggestion is checked.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class SuggestedBuddyVm : BaseVm() {
    val isEnabled = MutableLiveData(false)
}
