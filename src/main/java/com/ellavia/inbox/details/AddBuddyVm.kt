/*
 * LiveData form state for AddBuddyTaskDialog, starting at empty strings, index -1 and duration 0.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class AddBuddyVm : BaseVm() {
    val buddyName: MutableLiveData<String> = MutableLiveData("")
    val selectedIndex : MutableLiveData<Int> = MutableLiveData(-1)

    val suggestedTask: MutableLiveData<String> = MutableLiveData("")
    val duration : MutableLiveData<Int> = MutableLiveData(0)
}
