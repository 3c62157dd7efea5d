/*
 * Checks that SearchFeedVm searches only from three typed characters on, against a fake
 * ITasksUseCase that answers every employee search with Asha; each call is logged in the shared
 * calls list, which @Before empties so counts start at zero.
 */
package com.ellavia.tasks.search

import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching for a colleague: three typed characters search, fewer clear the results. */
@RunWith(RobolectricTestRunner::class)
class SearchFeedVmTest {

    @Before
    fun clear() = calls.clear()

    @Test
    fun `a query of three characters finds colleagues, a shorter one clears them unasked`() {
        val asha = model(Employee::class, "employeeId" to 3, "employeeName" to "Asha")
        val vm = SearchFeedVm(
            fake<ITasksUseCase>("searchFeedEmployees" to { RequestResult.Success(listOf(asha)) }),
            LoaderViewModelDelegateImpl(),
        )
        // The empty observer keeps searchQuery active, because a LiveData with no active observer
        // does not pass its changes on, and then no search would run.
        vm.searchQuery.observeForever { }

        vm.query.value = "as"
        // "as" is overwritten before idle, so only "ash" reaches the fake, and calls holds the
        // single pair ("searchFeedEmployees", "ash").
        vm.query.value = "ash"
        idle(1)
        assertEquals(listOf("searchFeedEmployees" to "ash"), calls)
        assertEquals(listOf(asha), vm.employees.value)
        assertEquals(false, vm.loaderState.value)

        // Going back to two characters empties employees without a request, so calls still has
        // size 1 afterwards.
        vm.query.value = "as"
        idle(1)
        assertEquals(emptyList<Employee>(), vm.employees.value)
        assertEquals(1, calls.size)
    }
}
