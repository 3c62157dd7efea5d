/*
 * Stores the date picked in the date picker as the last working day, shows its weekday and
 * formatted date, and closes the dialog.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class DatePickerSelectionHandler(private val viewModel: ActionRequestVm) : (Long) -> Unit {
    override fun invoke(selectedTimestamp: Long) {
        viewModel.lastWorkingDate = DateTime(selectedTimestamp)
        val lwd =
            DateTimeUtil.parseDate(viewModel.proposedLwd.value.toString(), "dd/MM/yyyy")
                ?: DateTime()
        viewModel.lastWorkingDate?.let {
            viewModel.dayOfWeek.value = DateTimeUtil.formatDate(it, "EEEE")
            viewModel.formattedDate.value = DateTimeUtil.formatDate(it, "dd MMMM yy")
            // Relaxation days are recomputed only for a date on or before the proposed last
            // working day, which falls back to now when it does not parse. A later date keeps the
            // old count.
            if (it.isBefore(lwd) || DateTimeUtil.isSameDate(it, lwd)) {
                val diff = DateTimeUtil.getDaysDiff(it, lwd)
                viewModel.relaxationDays.value = diff.toString()
            }
        }
        viewModel.dismissDialog()
    }
}
