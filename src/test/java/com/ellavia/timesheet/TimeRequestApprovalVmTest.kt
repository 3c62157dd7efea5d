/*
 * Runs TimeRequestApprovalVm on Robolectric with its inbox, header and user use cases answered by
 * lambdas. It drives the view model through two actions in order: EmployeeDetailsApi loads the
 * timesheet, then TimesheetApprove sends the decision. The timesheetDetails lambda asserts the ids
 * taken from taskItem, so taskItem must be set before the first action. The rows are edited in
 * place on the published list, and the one saved TimesheetApprove is checked row by row for ids,
 * task ids, actions and remarks.
 */
package com.ellavia.timesheet

import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.Timesheet
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.TimesheetItem
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetAction
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A timesheet approval as TimeRequestApprovalVm runs it from the inbox task: the employee's header,
 * then the request's rows, then the approver's decision on each row sent with the comment.
 */
@RunWith(RobolectricTestRunner::class)
class TimeRequestApprovalVmTest {

    /** A model with its own values for the named fields and empty ones for the rest. */
    private fun <T : Any> model(type: KClass<T>, vararg values: Pair<String, Any?>): T {
        // Only parameters without a default, plus those named in values, are passed, so other
        // parameters keep their constructor defaults. A named value of null falls back to the type
        // default through the elvis, so null cannot be forced for a named field.
        val constructor = type.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional || values.toMap().containsKey(it.name) }
            .associateWith { p ->
                values.toMap()[p.name] ?: when (p.type.classifier) {
                    String::class -> ""
                    Int::class -> 0
                    Long::class -> 0L
                    Double::class -> 0.0
                    Boolean::class -> false
                    List::class -> emptyList<Any>()
                    // DateTime() is the current time, so a date field that is not named changes
                    // from run to run.
                    DateTime::class -> DateTime()
                    else -> null
                }
            })
    }

    /**
     * Both rows share project 30 and differ only in requestDetailsId and projectTaskId, the two
     * values the saved approval is checked against.
     */
    private fun row(detailsId: Int, taskId: Int) = model(
        TimesheetItem::class, "requestDetailsId" to detailsId, "projectId" to 30, "projectTaskId" to taskId,
        "timesheetDate" to "2026-12-14T00:00:00", "projectName" to "Payroll"
    )

    @Test
    fun `the approver's decision on each row is sent with the comment`() {
        val saved = mutableListOf<TimesheetApprove>()
        val timesheet = Timesheet(5, EmployeeInfo(employeeId = 7, employeeName = "Asha"), false, listOf(row(101, 11), row(102, 12)))
        val vm = TimeRequestApprovalVm(
            useCase<IInboxUseCase>(
                "timesheetDetails" to { args ->
                    assertEquals(5, args[0])
                    // The request id 5 and transaction T9 must match the taskItem set below, so
                    // the details call is keyed by the task's ids.
                    assertEquals("T9", args[1])
                    RequestResult.Success(timesheet)
                },
                "getWorkFlowInfo" to { RequestResult.Success(model(WorkFlowDetail::class, "flowId" to 4)) },
                "timesheetDetailsSave" to { args ->
                    saved += args[0] as TimesheetApprove
                    // The save answers with a successful validation response, so the approve path
                    // runs to its end.
                    RequestResult.Success(ValidationResponse("Approved", "0", null))
                }
            ),
            useCase<ITalvoVanUseCase>("getEmployeeHeader" to { RequestResult.Success(model(EmployeeHeader::class)) }),
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(model(Employee::class, "employeeId" to 3)) }),
            DialogViewModelDelegateImpl(),
            LoaderViewModelDelegateImpl()
        )
        // Must be set before the first action, since the details lambda asserts its request id and
        // transaction id.
        vm.taskItem = model(TaskItem::class, "requestId" to 5, "transactionId" to "T9", "employeeId" to 7)

        vm.action(TimesheetAction.EmployeeDetailsApi, "")
        idle()
        val rows = vm.timesheetItems.value!!
        assertEquals(listOf(101, 102), rows.map { it.requestDetailsId })
        // Loading a timesheet with rows makes the approve controls visible.
        assertEquals(true, vm.isApproveVisible.value)

        // The rows are changed on the published objects, so the approve action must read these
        // same instances for the new actions and remark to reach the save.
        rows[0].actionId = 1
        rows[1].actionId = 2
        rows[1].approverRemarks = "Not billable"
        // The second argument becomes the approval's overall remark, kept apart from each row's
        // remark.
        vm.action(TimesheetAction.TimesheetApprove, "Checked")
        idle()

        val approve = saved.single()
        // employeeId 7 is the timesheet's employee, not the current user's 3.
        assertEquals(7, approve.employeeId)
        assertEquals("Checked", approve.approverRemarks)
        assertEquals("T9", approve.transactionId)
        assertEquals(listOf(101, 102), approve.approvalList.map { it.requestDetailsId })
        assertEquals(listOf(11, 12), approve.approvalList.map { it.projectTaskId })
        assertEquals(listOf(1, 2), approve.approvalList.map { it.actionId })
        // The first row was given no remark and is sent with an empty one.
        assertEquals(listOf("", "Not billable"), approve.approvalList.map { it.approverRemarks })
    }
}
