/*
 * Builds a transfer request from the checked change types and the view model's current selections,
 * sends it through transferUseCase, and acts on the reply. Each checked item becomes one change
 * entry that pairs the employee's current code with the newly selected code for that unit type. A
 * failed call or a reply without data just closes the dialog. A returned validation result is
 * posted as a message; when it succeeds, true is emitted on events two seconds later, and then the
 * dialog closes.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.transfer.ActionSubmit
import com.ellavia.domain.model.transfer.OrganizationUnitType
import com.ellavia.domain.model.transfer.TransferChangeType
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

/**
 * Suspends for the use-case call and the delay, so it must run in a coroutine. It reads the
 * selections when it is called, so they must already be set, for example selectedSubDepartment
 * from the sub-department dialog handler.
 */
suspend fun TransferVm.submitTransfer() {
    // Change types of other organization units are left out of the request.
    val transferList = getCheckedChangeTypes().mapNotNull { item ->
        when (item.organizationId) {
            // orEmpty turns a missing employee or missing selection into an empty string rather
            // than null, so these entries always carry string codes.
            OrganizationUnitType.BusinessUnit -> {
                TransferChangeType(
                    oldTypeValue = employee?.businessUnitCode.orEmpty(),
                    newTypeValue = selectedBusinessUnit?.businessUnitCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.Department -> {
                TransferChangeType(
                    oldTypeValue = employee?.departmentCode.orEmpty(),
                    newTypeValue = selectedDepartment?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.SubDepartment -> {
                TransferChangeType(
                    oldTypeValue = employee?.subDepartmentCode.orEmpty(),
                    newTypeValue = selectedSubDepartment?.subDepartmentCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.Designation -> {
                TransferChangeType(
                    oldTypeValue = employee?.designationCode.orEmpty(),
                    newTypeValue = selectedDesignation?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.Region -> {
                TransferChangeType(
                    oldTypeValue = employee?.regionCode.orEmpty(),
                    newTypeValue = selectedRegion?.regionCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.Branch -> {
                TransferChangeType(
                    oldTypeValue = employee?.branchCode.orEmpty(),
                    newTypeValue = selectedBranch?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.SubBranch -> {
                TransferChangeType(
                    oldTypeValue = employee?.subBranchCode.orEmpty(),
                    newTypeValue = selectedSubBranch?.subBranchCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.Grade -> {
                TransferChangeType(
                    oldTypeValue = employee?.gradeCode.orEmpty(),
                    newTypeValue = selectedGrade?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.LEVEL -> {
                TransferChangeType(
                    oldTypeValue = employee?.levelCode.orEmpty(),
                    newTypeValue = selectedLevel?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            // The manager ids use toString on a nullable value, so a missing employee or manager
            // gives the text "null" rather than an empty string; for example, with no
            // reportingManager the new value is "null".
            OrganizationUnitType.ReportingManager -> {
                TransferChangeType(
                    oldTypeValue = employee?.reportingManagerId.toString(),
                    newTypeValue = reportingManager?.employeeId.toString(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            OrganizationUnitType.FunctionalManager -> {
                TransferChangeType(
                    oldTypeValue = employee?.functionalManagerId.toString(),
                    newTypeValue = functionalManager?.employeeId.toString(),
                    masterInfoId = item.masterInfoId,
                    changeType = item.organizationId.value
                )
            }

            else -> null
        }
    }
    // The employee id follows the same toString rule, so it becomes "null" without an employee.
    // The reason and policy ids fall back to 0 when nothing is selected, and the search text is
    // sent as the suggested transfer date.
    val actionSubmit =
        ActionSubmit(
            employeeId = employee?.employeeId.toString(),
            suggestedTransferDate = searchText,
            reasonId = selectedReason?.reasonId ?: 0,
            policyId = transferPolicy?.transferPolicyId ?: 0,
            requestedRemarks = commentText.value.orEmpty(),
            transferChangeType = transferList
        )
    val response = transferUseCase.actionSubmit(actionSubmit)
    // A failed call closes the dialog without posting any message.
    if (!response.succeeded) {
        dismissDialog()
        return
    }
    val validationResponse = response.data
    // A successful call that carries no data is handled like a failure: the dialog just closes.
    if (validationResponse == null) {
        dismissDialog()
        return
    }
    // The server's message and validation type are posted whether or not validation passed, so the
    // user sees the reply in both cases.
    postErrorMessage(validationResponse.message, validationResponse.validationType)
    if (validationResponse.success) {
        // The success event is emitted only after a 2000 ms pause, so it follows the posted
        // message by two seconds.
        delay(2000)
        events.asMutable().emit(true)
    }
    // Every path that returns normally ends by closing the dialog, after the success event when
    // there is one.
    dismissDialog()
}
