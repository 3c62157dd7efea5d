/*
 * Drives InboxLocationApprovalVm through its real generated layout binding, backed by fake inbox
 * and task use cases that answer by method name. Before init, the binding shows the frame and
 * hides the scroll view. After init and an idle, it shows the loaded check-in details. Days typed
 * into the remarks field reach vm.days. The approval call is then read back from the shared calls
 * record, where the fakes log each invocation with its argument.
 */
package com.ellavia.inbox.details.location_approval

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingComponent
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.LocationApprovalActionRequest
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl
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
 * Approving a check-in made outside the approved locations: the screen's binding shows the details
 * InboxLocationApprovalVm loads, the typed days reach the view model and go out with the approval.
 */
@RunWith(RobolectricTestRunner::class)
class LocationApprovalBindingTest {

    /**
     * Builds a TaskItem by reflection and passes only the parameters without defaults. Each one
     * gets a value chosen by its type. A required parameter of any type not listed gets an
     * InboxRequestType, so callBy would throw if such a parameter had some other type.
     */
    private fun task(): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            when (p.type.classifier) {
                String::class -> if (p.name == "transactionId") "T-7" else ""
                Int::class -> 0
                Boolean::class -> false
                DateTime::class -> DateTime(0)
                else -> InboxRequestType.LOCATION_APPROVAL
            }
        })
    }

    @Test
    fun `the check-in details show once loaded and the typed days go out with the approval`() {
        // The latitude carries spaces on purpose: " 12.9 " is expected to appear as "12.9, 77.6"
        // on the label.
        val details = model(
            MarkAttendance::class,
            "punchTime" to DateTime(2026, 12, 14, 9, 30),
            "specificPeriodTillDate" to DateTime(0),
            "employeeInfo" to EmployeeInfo(employeeName = "Asha"),
            "latitude" to " 12.9 ", "longitude" to "77.6",
            "remarks" to "Client visit", "geoLocation" to "MG Road",
            "specificPeriodDays" to 3, "cityName" to "Pune"
        )
        val inbox = fake<IInboxUseCase>(
            "markAttendanceDetails" to { RequestResult.Success(details) },
            "markAttendanceAction" to { RequestResult.Success(ValidationResponse("Done", "0", null)) },
        )
        val vm = InboxLocationApprovalVm(
            inbox,
            fake<ITasksUseCase>("getCurrentUser" to { RequestResult.Error(Exception("offline")) }),
            DialogViewModelDelegateImpl(),
            LoaderViewModelDelegateImpl()
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = FragmentLocationApprovalBindingImpl(
            object : DataBindingComponent {}, LayoutInflater.from(activity).inflate(R.layout.fragment_location_approval, null)
        )
        // Without a lifecycle owner, the LiveData-bound views would not update when the view
        // model's values change.
        binding.lifecycleOwner = activity
        binding.setVm(vm)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.recyclerFrame.visibility)
        assertEquals(View.GONE, binding.scrollView.visibility)

        // taskItem is set before init is given the same task, which supplies the "T-7" transaction
        // id sent later.
        vm.taskItem = task()
        vm.init(vm.taskItem)
        idle()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.recyclerFrame.visibility)
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        assertEquals("14/12/2026, 09:30", binding.titleText.text.toString())
        assertEquals("MG Road", binding.subtitleText.text.toString())
        assertEquals("12.9, 77.6", binding.labelText.text.toString())
        assertEquals("Client visit", binding.statusText.text.toString())
        // The field starts from specificPeriodDays, which is 3.
        assertEquals("3", binding.remarksField.getValue())

        // No idle is needed here: the typed text is expected to reach vm.days right away.
        binding.remarksField.setValueInput("5")
        assertEquals("5", vm.days.value)
        vm.actionApproved(1, "Fine")
        idle(3)
        // The fake logged each call as a pair of method name and argument; the last approval
        // request is taken from it.
        val sent = calls.last { it.first == "markAttendanceAction" }.second as LocationApprovalActionRequest
        // The typed "5" goes out as the integer 5, alongside the task's transaction id.
        assertEquals(listOf(5, "T-7"), listOf(sent.specificPeriodDays, sent.transactionId))
        assertEquals(Unit, vm.actionDone.value)
    }
}
