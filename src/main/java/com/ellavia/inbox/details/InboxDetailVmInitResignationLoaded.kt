/*
 * Fills the inbox detail view model from a loaded resignation: header, uiState fields, six plain
 * fields, a day count in filterText, then the list. If the actual last day is 10 days after the
 * approved proposed one, filterText is "10"; the same day or an earlier one gives "0".
 */
package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.Resignation
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems
import org.joda.time.Days

internal class InboxDetailVmInitResignationLoaded(
    private val vm: InboxDetailVm
) : Function1<Resignation, Unit> {
    override fun invoke(item: Resignation) {
        vm.setupHeader(item.employeeInfo, vm.defaultErrorResId)
        // Only these five uiState fields change. The rest keep their earlier values.
        vm.uiState = vm.uiState.copy(
            lastDay = item.getLastDate(),
            isWaveOffNoticePeriod = item.isWaveOffNoticePeriod,
            reason = item.reason,
            attachmentName = item.requestedUploadedFileName,
            attachmentUrl = item.requestedVirtualPath
        )
        // The next six fields take the proposed date string, reason, file name, file path,
        // employee id and resigned-on string, in that order.
        vm.comments = item.getApprovedProposedLastWorkingDateString()
        vm.defaultActionStatus = item.reason
        vm.defaultReason = item.requestedUploadedFileName
        vm.defaultRemarks = item.requestedUploadedFilePath
        vm.resignationId = item.employeeInfo.employeeId
        vm.searchQuery = item.getResignedOn()
        // Days between the approved proposed and the actual last working date, never below 0
        vm.filterText = Days.daysBetween(item.approvedProposedLastWorkingDate.toLocalDate(), item.lastWorkingDate.toLocalDate()).days.takeIf { it > 0 }?.toString() ?: "0"
        // Set last, after uiState and the plain fields already hold this resignation's values.
        vm.itemList.asMutable().value = item.toUiItems()
    }
}
