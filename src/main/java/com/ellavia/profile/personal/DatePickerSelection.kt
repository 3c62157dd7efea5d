/*
 * Turns a picked date, given in epoch milliseconds, into a single dd-MM-yyyy pending change,
 * applies it to the form items and then closes the dialog.
 */
package com.ellavia.profile.personal

import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class DatePickerSelection(
    private val vm: PersonalVm,
    private val details: StaticPageDetails
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        vm.pendingChanges.clear()
        vm.pendingChanges[details.propertyName.orEmpty()] =
            DateTimeUtil.formatDate(DateTime(date), "dd-MM-yyyy")
        vm.applyFormValues(vm.pendingChanges)
        vm.dismissDialog()
    }
}
