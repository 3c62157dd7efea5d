/*
 * The test builds InboxDetailVm from fakes: leaveDetails returns a LeaveDetails model, leaveAction
 * returns a response, and getCurrentUser fails. It inflates fragment_inbox_detail into its
 * generated binding under a Robolectric activity, then drives the view model directly. It loads
 * the leave through execute with a LeaveDetailsHandler, types a remark through the input field and
 * approves. The calls list, read at the end, shows the ActionRequest that the leaveAction fake
 * received.
 */
package com.ellavia.inbox.details

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingComponent
import com.ellavia.android.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.inbox.databinding.FragmentInboxDetailBindingImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Approving a leave from the inbox: the detail screen's binding shows the rows InboxDetailVm loads,
 * the typed remark reaches the view model and the approval goes out to the leave action.
 */
@RunWith(RobolectricTestRunner::class)
class InboxDetailBindingTest {

    /**
     * Required constructor parameters are filled by type, with a few named parameters given the
     * values the test needs.
     */
    private fun task(): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            when (p.type.classifier) {
                // "T-9" becomes the transaction id that the approval below sends and checks.
                String::class -> if (p.name == "transactionId") "T-9" else ""
                // inboxTypeId is the only Int given a non-zero value: the leave type's id, which
                // marks the task as a leave.
                Int::class -> if (p.name == "inboxTypeId") InboxRequestType.LEAVE.id else 0
                Boolean::class -> false
                DateTime::class -> DateTime(0)
                else -> InboxRequestType.LEAVE
            }
        })
    }

    @Test
    fun `the leave rows show once loaded and the approval goes out with the typed remark`() {
        // Only the listed properties are set; the leave type "Casual" is the value the rows check
        // looks for.
        val leave = model(
            LeaveDetails::class,
            "employeeInfo" to EmployeeInfo(employeeName = "Asha"),
            "requestDate" to DateTime(2026, 12, 1, 0, 0),
            "fromDate" to DateTime(2026, 12, 14, 0, 0),
            "toDate" to DateTime(2026, 12, 15, 0, 0),
            "leaveType" to "Casual", "leaveCount" to 2.0
        )
        val inbox = fake<IInboxUseCase>(
            "leaveDetails" to { RequestResult.Success(leave) },
            "leaveAction" to { RequestResult.Success(ValidationResponse("Approved", "0", null)) },
        )
        // getCurrentUser always answers with an error, so the load and the approval both have to
        // work without the current user.
        val vm = InboxDetailVm(
            inbox,
            fake<ITasksUseCase>("getCurrentUser" to { RequestResult.Error(Exception("offline")) }),
            DialogViewModelDelegateImpl(),
            LoaderViewModelDelegateImpl()
        )
        // setup() takes the activity to the resumed state, so it serves both as the inflating
        // context and as the binding's lifecycle owner.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = FragmentInboxDetailBindingImpl(
            object : DataBindingComponent {}, LayoutInflater.from(activity).inflate(R.layout.fragment_inbox_detail, null)
        )
        // as the screen does: the view model first (a pass without one would show no empty text)
        binding.setViewModel(vm)
        // With an owner set, the binding observes the view model's LiveData and updates the views
        // as it changes.
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        // Before any load, the list is hidden and the title text shows in its place.
        assertEquals(View.GONE, binding.detailList.visibility)
        assertEquals(View.VISIBLE, binding.titleText.visibility)

        vm.taskItem = task()
        // execute runs the leaveDetails call and hands its result to LeaveDetailsHandler, which
        // fills the view model's items.
        vm.execute({ inbox.leaveDetails("L-1") }, LeaveDetailsHandler(vm))
        idle()
        // Pending bindings are run by hand so the visibility checks see the loaded state.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.detailList.visibility)
        assertEquals(View.GONE, binding.titleText.visibility)
        // Info rows are keyed by their title resource, so a single row can be looked up without
        // depending on its position.
        val rows = vm.items.value!!.filterIsInstance<ContentItem.InfoItem>().associate { it.titleRes to it.desc }
        assertEquals("Casual", rows[com.ellavia.domain.R.string.leave_type_])

        // The remark goes in through the input field, and the two-way binding copies it into
        // vm.remarks.
        binding.inputField.setValueInput("Enjoy")
        assertEquals("Enjoy", vm.remarks.value)
        // actionStatus 1 means approve, and the remark is taken from the view model, not from the
        // literal text.
        vm.actionApproved(ActionRequest("T-9", 1, vm.remarks.value!!), null, "", "", null, null, null, null, null)
        idle(3)
        // The last leaveAction call is the one this approval made; its argument is the request
        // actually sent.
        val sent = calls.last { it.first == "leaveAction" }.second as ActionRequest
        assertEquals(listOf("T-9", 1, "Enjoy"), listOf(sent.transactionId, sent.actionStatus, sent.approverRemarks))
        // successEvent is set to Unit once the leave action has answered.
        assertEquals(Unit, vm.successEvent.value)
    }
}
