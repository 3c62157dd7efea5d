/*
 * Runs WorkPlanApprovalVm against use cases that answer by method name, with every model built by
 * the reflective model helper. The EmployeeDetailsApi action on a task item loads the shared plan,
 * by the task's transaction id, into taskDetails. The test then edits the returned day objects in
 * place and fires SharePlanApprove, which hands one TimesheetApprove to sharePlanDetailsSave. The
 * lists given to vm are shared between the use case answers and the assertions, and record what
 * the view model sent. The second test marks the task as past its turnaround time and checks that
 * the plan is never fetched and that only the archive button is offered.
 */
package com.ellavia.workplan

import android.os.Looper
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.request.SharePlanDetails
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.workplan.workplanRequestApproval.SharePlanAction
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm
import java.time.Duration
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A work plan approval as WorkPlanApprovalVm runs it from the inbox task: the employee's header, then
 * the shared plan's days, then the approver's decision on each day sent with the remark.
 */
@RunWith(RobolectricTestRunner::class)
class WorkPlanApprovalVmTest {

    /** A model with its own values for the named fields and empty ones for the rest. */
    private fun <T : Any> model(type: KClass<T>, vararg values: Pair<String, Any?>): T {
        // The primary constructor is needed because callBy can leave out optional parameters.
        val constructor = type.primaryConstructor!!
        // A parameter is passed if it is required or named in values. Optional parameters that are
        // not named keep their Kotlin defaults. With duplicate names, toMap keeps the last pair.
        return constructor.callBy(constructor.parameters.filter { !it.isOptional || values.toMap().containsKey(it.name) }
            .associateWith { p ->
                values.toMap()[p.name] ?: when (p.type.classifier) {
                    String::class -> ""
                    Int::class -> 0
                    Long::class -> 0L
                    Double::class -> 0.0
                    Boolean::class -> false
                    List::class -> emptyList<Any>()
                    // DateTime parameters get the current time.
                    DateTime::class -> DateTime()
                    else -> null
                }
            })
    }

    /**
     * Days differ only in their detail id. Every day uses workplace 1.
     */
    private fun day(detailId: Int) = model(TaskDetails::class, "sharePlanDetailId" to detailId, "workplaceId" to 1)

    /**
     * saved receives each approval given to sharePlanDetailsSave, and fetched each transaction id
     * given to getSharePlanApprovalInformation.
     */
    private fun vm(saved: MutableList<TimesheetApprove>, fetched: MutableList<String>) = WorkPlanApprovalVm(
        useCase<IInboxUseCase>(
            "getWorkFlowInfo" to { RequestResult.Success(model(WorkFlowDetail::class, "flowId" to 4)) },
            "sharePlanDetailsSave" to { args ->
                saved += args[0] as TimesheetApprove
                RequestResult.Success(ValidationResponse("Saved", "0", null))
            }
        ),
        useCase<IRequestUseCase>("getSharePlanApprovalInformation" to { args ->
            fetched += args[0] as String
            // Always answers with two days, 501 then 502.
            RequestResult.Success(SharePlanDetails(taskDetails = listOf(day(501), day(502))))
        }),
        useCase<ITalvoVanUseCase>("getEmployeeHeader" to { RequestResult.Success(model(EmployeeHeader::class)) }),
        useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(model(Employee::class, "employeeId" to 3)) }),
        DialogViewModelDelegateImpl(),
        LoaderViewModelDelegateImpl()
    )

    /**
     * Advances the main looper by three seconds of Robolectric time, which runs posted and delayed
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun `the approver's decision on each planned day is sent with the remark`() {
        val saved = mutableListOf<TimesheetApprove>()
        val fetched = mutableListOf<String>()
        val vm = vm(saved, fetched)
        // taskItem must be set before the first action, which reads it.
        vm.taskItem = model(TaskItem::class, "transactionId" to "T7", "employeeId" to 9)

        vm.action(SharePlanAction.EmployeeDetailsApi, "")
        idle()
        // Proves that the plan was requested once, by the task's transaction id.
        assertEquals(listOf("T7"), fetched)
        val days = vm.taskDetails.value!!
        // The days are changed in place on the list held by taskDetails, and the approval reads
        // these same objects. As in the screen test, 2 marks a rejected day and 1 an approved one.
        days[0].actionId = 2
        days[1].actionId = 1
        days[1].approverRemarks = "From home"
        // "Fine" is the remark for the whole request. Only the second day carries its own remark.
        vm.action(SharePlanAction.SharePlanApprove, "Fine")
        idle()

        // single() fails unless exactly one save was sent.
        val approve = saved.single()
        assertEquals(9, approve.employeeId)
        assertEquals("Fine", approve.approverRemarks)
        assertEquals("T7", approve.transactionId)
        // one approved day makes the request approved
        assertEquals(1, approve.actionStatus)
        // The approval list keeps the order in which the days were fetched.
        assertEquals(listOf(501, 502), approve.sharePlanApprovalList.map { it.sharePlanDetailId })
        assertEquals(listOf(2, 1), approve.sharePlanApprovalList.map { it.actionId })
        // The day without a remark is sent with the empty string that the model helper gave it.
        assertEquals(listOf("", "From home"), approve.sharePlanApprovalList.map { it.approverRemarks })
        // the saved plan clears the form and closes the screen
        assertEquals(emptyList<TaskDetails>(), vm.taskDetails.value)
    }

    @Test
    fun `a task past its turnaround time is archived, not approved`() {
        val fetched = mutableListOf<String>()
        val vm = vm(mutableListOf(), fetched)
        // The same task as before, but marked past its turnaround time.
        vm.taskItem = model(TaskItem::class, "transactionId" to "T7", "employeeId" to 9, "isMissedTat" to true)

        vm.action(SharePlanAction.EmployeeDetailsApi, "")
        idle()

        // An empty list proves that the plan's days were never requested.
        assertEquals(emptyList<String>(), fetched)
        assertNull(vm.taskDetails.value)
        // The only button offered holds the archive string.
        assertEquals(com.ellavia.domain.R.string.archive_request, vm.uiState.singleButton)
        // The reject button is hidden as well.
        assertEquals(false, vm.isRejectVisible.value)
    }
}
