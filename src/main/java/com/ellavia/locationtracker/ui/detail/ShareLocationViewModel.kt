/*
 * Holds the share sheet state and the one-shot share request.
 */
package com.ellavia.locationtracker.ui.detail

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class ShareLocationViewModel : BaseVm() {
    val shareEvent = SingleLiveData<Unit>()
    /**
     * -1 means no option is selected, which matches the fragment's DEFAULT_VALUE.
     */
    val selectedIndex = MutableLiveData(-1)
    val shareText = MutableLiveData("")
}
