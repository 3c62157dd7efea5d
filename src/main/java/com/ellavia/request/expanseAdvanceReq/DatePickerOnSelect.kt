/*
 * Writes the picked date into dateText as dd-MM-yyyy text, the form submit later converts for the
 * server, and then closes the picker dialog.
 */
package com.ellavia.request.expanseAdvanceReq

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import org.joda.time.DateTime

class DatePickerOnSelect(private val viewModel: ExpanseAdvanceRequestVm) : Function1<Long, Unit> {
    override fun invoke(millis: Long) {
        viewModel.dateText.asMutable().postValue(
            DateTimeUtil.formatDate(
                DateTime(millis), "dd-MM-yyyy"
            )
        )
        viewModel.dismissDialog()
    }
}
