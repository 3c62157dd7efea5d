/*
 * Handles a date picked in the picker by turning its epoch-millisecond value into a Joda DateTime
 * and formatting it as day/month/year. It then stores both on the view model and closes the
 * dialog.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import org.joda.time.DateTime

private val DATE_PATTERN = "dd/MM/yyyy"

internal class DatePickerSelectAction(private val vm: LenderInfoVm) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        val dateTime = DateTime(p1 as Long)
        val result = DateTimeUtil.formatDate(dateTime, DATE_PATTERN)
        with(vm) {
            // Clears any earlier date error once a date has been chosen.
            dateError.asMutable().value = false
            selectedDate = dateTime
            dateText.value = result
            dismissDialog()
        }
    }
}
