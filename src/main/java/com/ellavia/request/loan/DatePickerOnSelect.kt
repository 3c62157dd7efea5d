/*
 * Turns the picked time in milliseconds into two strings: an English display form for the screen
 * and a dd/MM/yyyy form that submit sends. It then closes the picker.
 */
package com.ellavia.request.loan

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

class DatePickerOnSelect(private val viewModel: RequestLoanVm) : ((Long) -> Unit) {
    override fun invoke(timeMillis: Long) {
        val date = DateTimeUtil.formatDateEngLocale(DateTime(timeMillis), "dd MMMM yyyy")
        viewModel.displayDate.postValue(date)
        val date2 = DateTimeUtil.formatDate(DateTime(timeMillis), "dd/MM/yyyy")
        viewModel.formattedDate.postValue(date2)
        viewModel.dismissDialog()
    }
}
