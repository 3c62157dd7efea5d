/*
 * Sends the selected shift rows to the server once per employee and builds an error table from
 * what the server reports. The selected rows go into one request list, which is either a shift
 * import or an attendance status marking, depending on args.fromAttendance. Each employee is then
 * sent in turn through vm.teamUseCase, and every result counts as either a success or a failure in
 * the view model's LiveData counters. After a one-second pause the progress dialog is dismissed
 * and vm.tableData is rebuilt from the collected error details.
 */
package com.ellavia.team.assign_shift

import com.ellavia.domain.model.ShiftManualErrorDetail
import com.ellavia.domain.model.ShiftValidateResponse
import com.ellavia.domain.model.ShiftValidateResponseAttendanceStatus
import com.ellavia.domain.model.inbox.AttendanceStatusDetails
import com.ellavia.domain.model.inbox.AttendanceStatusRequest
import com.ellavia.domain.model.inbox.ImportShiftChangeRequest
import com.ellavia.domain.model.inbox.ShiftImportDetails
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow
import kotlinx.coroutines.delay

/**
 * Runs on the caller's coroutine, and each use-case call suspends until it returns, so employees
 * are handled one after another and never in parallel. errorList collects the failure details and
 * is copied into vm.errorDetails at the end.
 */
suspend fun teamShiftImportChanges(
    vm: TeamShiftSuccessVm,
    args: TeamShiftSuccessDialogArgs,
    errorList: java.util.ArrayList<ShiftManualErrorDetail>
) {
    // Copies the dialog arguments into the view model first, because everything below reads
    // employees and shift rows from vm rather than from args.
    vm.employeeIds.asMutable().value = args.employees.toList()
    vm.shiftItems.asMutable().value = args.shiftItems.toList()

    val importShiftList = mutableListOf<ShiftImportDetails>()
    val markStatusShiftList = mutableListOf<AttendanceStatusDetails>()

    // Process only selected items
    vm.shiftItems.value.orEmpty().filter { it.selectShiftCheck.value == true }
        .also { selectedItems ->
            if (!args.fromAttendance) {
                // Import shift changes
                selectedItems.forEach { item ->
                    if (item.weekOffType.isNotEmpty() && item.shiftCode.isNotEmpty() && item.attendanceDate.isNotEmpty()) {
                        // A selected row is skipped unless week-off type, shift code and date are
                        // all non-empty, so a selection with no complete rows leads to requests
                        // carrying an empty list.
                        importShiftList.add(
                            ShiftImportDetails(
                                item.weekOffType, item.shiftCode, item.attendanceDate
                            )
                        )

                    }
                }
            } else {
                // Mark Status
                selectedItems.forEach { item ->
                    if (item.weekOffType.isNotEmpty() && item.shiftCode.isNotEmpty() && item.attendanceDate.isNotEmpty()) {
                        // The argument order here (shift code before week-off type) is not the
                        // same as in ShiftImportDetails, so each call must follow its own
                        // constructor.
                        markStatusShiftList.add(
                            AttendanceStatusDetails(
                                item.shiftCode, item.weekOffType, item.attendanceDate
                            )
                        )

                    }
                }
            }
        }

    // Show progress dialog
    vm.showProgress()
    // Resetting sets totalCount to 0, so the real total has to be assigned after this call and not
    // before it.
    vm.resetCounters()
    vm.totalCount.value = vm.employeeIds.value?.size

    // employeeIds was assigned at the top of this function, which is why the non-null assertion
    // holds here. The processed count goes up before the request is sent, so the progress shows
    // the employee currently in flight.
    vm.employeeIds.value!!.forEach { empId ->
        vm.processedCount.value = vm.processedCount.value?.plus(1)

        if (!args.fromAttendance) {
            // Import shift changes API
            val importRequest = ImportShiftChangeRequest(empId, 0, importShiftList)

            // The same importShiftList is sent for every employee, and only empId changes between
            // requests.
            val importShiftChangesResponse = vm.teamUseCase.teamShiftImportChanges(importRequest)

            // An employee counts as a success only when the call succeeds and validationType is
            // "0". Any other result counts as one failure, so for 3 employees with 2 clean results
            // the counters end at success 2, failure 1, processed 3.
            if (importShiftChangesResponse.succeeded) {
                val validateResponse =
                    importShiftChangesResponse.data as ShiftValidateResponse?
                if (validateResponse?.validationType == "0") {
                    vm.successCount.value = vm.successCount.value?.plus(1)
                } else {
                    val validateResponse =
                        importShiftChangesResponse.data as ShiftValidateResponse?
                    if (validateResponse != null) {
                        validateResponse.shiftManualErrorDetails?.let { errorList.addAll(it) }
                    }
                    vm.failureCount.value = vm.failureCount.value?.plus(1)
                }
            } else {
                // A failed call may still carry a response body, so any error details it holds are
                // still collected.
                val validateResponse =
                    importShiftChangesResponse.data as ShiftValidateResponse?
                if (validateResponse != null) {
                    validateResponse.shiftManualErrorDetails?.let { errorList.addAll(it) }
                }
                vm.failureCount.value = vm.failureCount.value?.plus(1)
            }
        } else {
            // Mark Status API
            val markStatusRequest =
                AttendanceStatusRequest(
                    empId, false, markStatusShiftList, false
                )
            val markStatusResponse =
                vm.teamUseCase.teamMarkStatus(markStatusRequest)
            if (markStatusResponse.succeeded) {
                // Mark-status responses have their own type, and each of their error entries is
                // turned into a ShiftManualErrorDetail.
                val validateResponse =
                    markStatusResponse.data as ShiftValidateResponseAttendanceStatus?
                if (validateResponse?.validationType == "0") {
                    vm.successCount.value = vm.successCount.value?.plus(1)
                } else {
                    val validateResponse =
                        markStatusResponse.data as ShiftValidateResponseAttendanceStatus?
                    if (validateResponse != null) {
                        validateResponse.shiftManualErrorDetails?.forEach {
                            // Only the first message of each error entry is kept in the table row.
                            val messageDetail =
                                it.messageModelDetails[0].message

                            errorList.add(
                                ShiftManualErrorDetail(
                                    it.attendanceDate,
                                    it.employeeCode,
                                    it.employeeId,
                                    it.employeeName,
                                    messageDetail
                                )
                            )
                        }

                    }
                    vm.failureCount.value = vm.failureCount.value?.plus(1)

                }

            } else {
                val validateResponse =
                    markStatusResponse.data as ShiftValidateResponseAttendanceStatus?
                if (validateResponse != null) {
                    validateResponse.shiftManualErrorDetails?.forEach {
                        val messageDetail =
                            it.messageModelDetails[0].message

                        errorList.add(
                            ShiftManualErrorDetail(
                                it.attendanceDate,
                                it.employeeCode,
                                it.employeeId,
                                it.employeeName,
                                messageDetail
                            )
                        )
                    }
                }
                vm.failureCount.value = vm.failureCount.value?.plus(1)
            }
        }
    }


    // Mark as completed
    vm.isCompleted.value = true

    // Wait for 1 second and then dismiss the dialog
    delay(1000)
    // The dialog is dismissed before the table is built, and the one-second delay above leaves the
    // completed state on screen for that long.
    vm.dismissDialog()
    vm.errorDetails.addAll(errorList)
    // The rows are cleared so that repeated runs do not stack old rows under the new ones.
    vm.tableRows.clear()
    // Prepare table columns (headers)
    val columns = arrayListOf<String>(
        "EMPLOYEE CODE", "EMPLOYEE NAME", "ATTENDANCE DATE", "MESSAGE"
    )

    // Prepare table rows
    // Add an empty first row
    vm.tableRows.add(TableRow(arrayListOf()))

    // Add the data rows
    vm.errorDetails.forEach {
        // Cells follow the column order declared above, and any empty field is shown as "-". For
        // example, an error with no employee name fills that cell with "-".
        vm.tableRows.add(
            TableRow(
                arrayListOf(
                    it.employeeCode.ifEmpty { "-" },
                    it.employeeName.ifEmpty { "-" },
                    it.formattedAttendanceDate.ifEmpty { "-" },
                    it.errorMessage.ifEmpty { "-" })
            )
        )
    }

    // Update the tableData LiveData with the new rows and columns
    vm.tableData.value = TableData(vm.tableRows, columns)

}
