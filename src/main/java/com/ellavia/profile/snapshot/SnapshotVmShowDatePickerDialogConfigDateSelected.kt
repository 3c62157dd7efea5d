/*
 * Applies a picked date to a snapshot field: it sends the date as dd-MM-yyyy through updateItems,
 * keeps the raw timestamp as minTimestamp for DOJ or currentTimestamp for DOC, then closes the
 * dialog.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class SnapshotVmShowDatePickerDialogConfigDateSelected(
    private val viewModel: SnapshotVm,
    private val details: StaticPageDetails
) : (Long) -> Unit {

    override fun invoke(date: Long) {
        // Cleared first so that updateItems gets only this one field, not earlier edits.
        viewModel.updatedFields.clear()
        viewModel.updatedFields[details.propertyName ?: ""] =
            DateTimeUtil.formatDate(
                DateTime(date),
                "dd-MM-yyyy"
            )
        viewModel.updateItems(viewModel.updatedFields)
        // Other request types leave both timestamps as they were.
        when (details.getSnapRequestType()) {
            SnapShotsRequestType.DOJ -> {
                viewModel.minTimestamp = date
            }

            SnapShotsRequestType.DOC -> {
                viewModel.currentTimestamp = date
            }

            else -> {}
        }
        viewModel.dismissDialog()
    }
}
