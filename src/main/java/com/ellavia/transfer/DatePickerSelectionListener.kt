/*
 * Takes the picked date as epoch milliseconds. It stores it in server form as the search text,
 * shows it day-first in the effective date, and then closes the dialog.
 */
package com.ellavia.transfer

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import org.joda.time.DateTime

internal class DatePickerSelectionListener(
    private val viewModel: TransferVm
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        viewModel.searchText = DateTimeUtil.serverDocumentDate(value)
        viewModel.effectiveDate.asMutable().value =
            DateTimeUtil.formatDate(
                DateTime(value), "dd-MM-yyyy"
            )
        viewModel.dismissDialog()
    }
}
