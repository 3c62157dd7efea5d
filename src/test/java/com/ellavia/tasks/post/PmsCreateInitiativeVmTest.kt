/*
 * Checks that PmsCreateInitiativeVm loads the initiative types when it is built and sends a new
 * initiative with the chosen type's id. The type is chosen by its display text, and the model
 * resolves that text to the id from the loaded list. After submit, the request is captured, and
 * the response message and the submit event are checked.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.InitiativeTypeRequest
import com.ellavia.domain.model.more.InitiativeActionRequest
import com.ellavia.domain.model.more.InitiativeType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating an initiative: the types load for the signed-in user, the chosen one is sent by its id. */
@RunWith(RobolectricTestRunner::class)
class PmsCreateInitiativeVmTest {

    /**
     * Clears the shared calls log before the lookup by name.
     */
    @Before
    fun clear() = calls.clear()

    @Test
    fun `the initiative is sent with the chosen type's id, the title and the due date`() {
        var sent: InitiativeActionRequest? = null
        val vm = PmsCreateInitiativeVm(
            fake<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(model(Employee::class, "employeeId" to 7)) }),
            fake<IMoreUseCase>(
                "getInitiativeType" to { RequestResult.Success(listOf(InitiativeType(4, "Learning", true, false), InitiativeType(9, "Process", true, false))) },
                "sendInitiativeRequest" to { a -> sent = a[0] as InitiativeActionRequest; RequestResult.Success(ValidationResponse("Created", "1", null)) },
            ),
            fake<IGoalUseCase>("postGoalDirectIndirect" to { RequestResult.Success(emptyList<Employee>()) }),
            DialogViewModelDelegateImpl(),
        )
        var created = 0
        vm.submitEvent.observeForever { created++ }
        // Loading the types needs no call; building the model starts it.
        idle()
        // The types request carries exactly these values.
        assertEquals(InitiativeTypeRequest(0, "I"), calls.single { it.first == "getInitiativeType" }.second)

        vm.title.value = "Mentor two juniors"
        // The type is set by its text; the id is looked up at submit time.
        vm.initiativeTypeText.value = "Process"
        vm.selectedDate = DateTime(2026, 3, 31, 0, 0)
        vm.submit()
        // Three seconds of delays are run so the send completes.
        idle(3)

        assertEquals(9, sent!!.initiativeTypeId)
        assertEquals("Mentor two juniors", sent!!.initiativeMessage)
        // The due date goes out as year-month-day text with no time.
        assertEquals("2026-03-31", sent!!.dueDate)
        // The response's message is shown to the user.
        assertEquals("Created", vm.messageLiveData.value!!.msg)
        assertEquals(1, created)
    }
}
