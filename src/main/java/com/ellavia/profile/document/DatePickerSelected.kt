/*
 * Stores a picked expiry date on the view model, shows it as day-month-year text, rechecks whether
 * saving is allowed and closes the picker.
 */
package com.ellavia.profile.document

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class DatePickerSelected(private val vm: DocumentVm) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        vm.expiryDateMillis = millis
        vm.mExpiryDateLiveData.value = DateTimeUtil.formatDate(DateTime(millis), "dd-MM-yyyy")
        vm.updateSaveState()
        vm.dismissDialog()
    }
}
