/*
 * LiveData form state for adding a shortcut; AddShortcutBottomSheetDialog reads name and
 * description from it when building the entry.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class AddShortCutVm : BaseVm() {
    val name: MutableLiveData<String> = MutableLiveData("")
    val sortOrder : MutableLiveData<Int> = MutableLiveData(0)
    val description: MutableLiveData<String> = MutableLiveData("")
    val count : MutableLiveData<Int> = MutableLiveData(0)
    val selected : MutableLiveData<Boolean> = MutableLiveData(false)
}
