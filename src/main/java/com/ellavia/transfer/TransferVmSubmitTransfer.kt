package com.ellavia.transfer

import com.ellavia.domain.model.transfer.ActionSubmit
import com.ellavia.domain.model.transfer.OrganizationUnitType
import com.ellavia.domain.model.transfer.TransferChangeType
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

/**
 * Builds the transfer request from the checked change types, submits it, shows the returned
 * message and dismisses the dialog on every path.
 */
suspend fun TransferVm.submitTransfer() {
    // Change types of other organization units are left out of the request.
    val transferList = getCheckedChangeTypes().mapNotNull { item ->
        when (item.organizationId) {
            // Each branch pairs the employee's current code with the newly selected code. A
            // missing value on either side is sent as an empty string.
            OrganizationUnitType.BusinessUnit -> {
                TransferChangeType(
                    oldValue = employee?.businessUnitCode.orEmpty(),
                    newValue = selectedBusinessUnit?.businessUnitCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.Department -> {
                TransferChangeType(
                    oldValue = employee?.departmentCode.orEmpty(),
                    newValue = selectedDepartment?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.SubDepartment -> {
                TransferChangeType(
                    oldValue = employee?.subDepartmentCode.orEmpty(),
                    newValue = selectedSubDepartment?.subDepartmentCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.Designation -> {
                TransferChangeType(
                    oldValue = employee?.designationCode.orEmpty(),
                    newValue = selectedDesignation?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.Region -> {
                TransferChangeType(
                    oldValue = employee?.regionCode.orEmpty(),
                    newValue = selectedRegion?.regionCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.Branch -> {
                TransferChangeType(
                    oldValue = employee?.branchCode.orEmpty(),
                    newValue = selectedBranch?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.SubBranch -> {
                TransferChangeType(
                    oldValue = employee?.subBranchCode.orEmpty(),
                    newValue = selectedSubBranch?.subBranchCode.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.Grade -> {
                TransferChangeType(
                    oldValue = employee?.gradeCode.orEmpty(),
                    newValue = selectedGrade?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.LEVEL -> {
                TransferChangeType(
                    oldValue = employee?.levelCode.orEmpty(),
                    newValue = selectedLevel?.code.orEmpty(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            // Manager ids are converted to text with toString rather than orEmpty, unlike the code
            // branches above.
            OrganizationUnitType.ReportingManager -> {
                TransferChangeType(
                    oldValue = employee?.reportingManagerId.toString(),
                    newValue = reportingManager?.employeeId.toString(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            OrganizationUnitType.FunctionalManager -> {
                TransferChangeType(
                    oldValue = employee?.functionalManagerId.toString(),
                    newValue = functionalManager?.employeeId.toString(),
                    masterInfoId = item.masterInfoId,
                    organizationId = item.organizationId.value
                )
            }

            else -> null
        }
    }
    // If no reason or policy is selected, 0 is sent in its place.
    val actionSubmit =
        ActionSubmit(
            employeeId = employee?.employeeId.toString(),
            transferCode = searchText,
            reason = selectedReason?.reasonId ?: 0,
            policyId = transferPolicy?.transferPolicyId ?: 0,
            comment = commentText.value.orEmpty(),
            transferData = transferList
        )
    val response = transferUseCase.actionSubmit(actionSubmit)
    // A failed call closes the dialog without posting any message.
    if (!response.succeeded) {
        dismissDialog()
        return
    }
    val validationResponse = response.data
    if (validationResponse == null) {
        dismissDialog()
        return
    }
    // The message is posted whether or not the validation succeeded.
    postErrorMessage(validationResponse.message, validationResponse.validationType)
    if (validationResponse.success) {
        // The 2000 ms pause falls between posting the message and emitting true on events. Only a
        // successful validation emits.
        delay(2000)
        events.asMutable().emit(true)
    }
    // Reached after both success and failed validation, so the dialog always closes once a
    // response is handled.
    dismissDialog()
}
