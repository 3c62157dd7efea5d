/*
 * Turns a DayConfig into display state for the check-in dialog: a dd/MM/yyyy date label and one
 * CheckInStatusItem per check-in entry, both published through LiveData.
 */
package com.ellavia.more.attendance

import androidx.lifecycle.MutableLiveData

import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.model.CheckInStatusItem

class CheckInStatusVm : BaseVm() {

    val checkInItems = MutableLiveData<List<CheckInStatusItem>>()
    val dateLabel = MutableLiveData("")

    fun setup(dayConfig: DayConfig) {
        dateLabel.value = DateTimeUtil.formatDate(dayConfig.dateTime, "dd/MM/yyyy")
        val checkInItemList = mutableListOf<CheckInStatusItem>()
        // A null checkInInfo leaves the list empty rather than null, so observers still receive an
        // empty list.
        dayConfig.checkInInfo?.forEach {
            checkInItemList.add(CheckInStatusItem(it))
        }
        checkInItems.asMutable().value = checkInItemList
    }
}
