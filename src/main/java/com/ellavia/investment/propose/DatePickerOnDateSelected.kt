/*
 * Takes the picked date from the date dialog, stores it on the view model, shows it as dd/MM/yyyy,
 * clears the date error and closes the dialog.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import org.joda.time.DateTime

internal class DatePickerOnDateSelected(private val vm: AddExemptionVm) : Function1<Long, Unit> {
    override fun invoke(timeMillis: Long) {
        vm.selectedDate = DateTime(timeMillis)
        val formatDate = DateTimeUtil.formatDate(DateTime(timeMillis), "dd/MM/yyyy")
        vm.dateErrorVisible.asMutable().value = false
        vm.formattedDate.value = formatDate
        vm.dismissDialog()
    }
}
