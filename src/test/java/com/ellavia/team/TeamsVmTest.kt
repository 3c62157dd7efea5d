/*
 * Builds TeamsVm directly on Robolectric with use cases answered by named lambdas through useCase,
 * runs its pending work with idle and then reads the LiveData it publishes. The first test records
 * each DirectIndirectRequest the view model posts, checks the order of header rows and member
 * rows, and binds one member row through the generated DataBinderMapperImpl. The second test
 * observes both loader flags from the start, to check which of them turns on during the first
 * load.
 */
package com.ellavia.team

import android.view.LayoutInflater
import android.view.View
import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import org.robolectric.RuntimeEnvironment
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.team.databinding.ItemMyTeamBinding
import kotlin.reflect.full.primaryConstructor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Teams tab: a manager's direct team loads under the search bar and tabs, and a member's row shows them. */
@RunWith(RobolectricTestRunner::class)
class TeamsVmTest {

    /**
     * Filled by the postDirectIndirect lambda; calling single() on it later also asserts that
     * exactly one load was posted.
     */
    private val requests = mutableListOf<DirectIndirectRequest>()

    @Test
    fun `the direct team loads under the search bar, the tabs and select-all, and a row shows the member`() {
        val team = listOf(EmployeeInfo(employeeId = 21, employeeName = "Ravi Kumar", employeeCode = "E21"), EmployeeInfo(employeeId = 22, employeeName = "Meera Das"))
        // Builds an Employee by reflection from its required parameters only: employeeId gets 7
        // and the rest a zero-like value by type, or null for other types, which callBy rejects if
        // that parameter is not nullable.
        val me = Employee::class.primaryConstructor!!.let { c ->
            c.callBy(c.parameters.filter { !it.isOptional }.associateWith { p ->
                when (p.name) { "employeeId" -> 7; else -> when (p.type.classifier) { String::class -> ""; Int::class -> 0; Long::class -> 0L; Boolean::class -> false; List::class -> emptyList<Any>(); else -> null } }
            })
        }
        // Constructing the view model is enough to start its access check, user lookup and first
        // team load; nothing else is called before idle.
        val vm = TeamsVm(
            useCase<ITeamUseCase>(
                "hasManagerAccess" to { RequestResult.Success(true) },
                "postDirectIndirect" to { args -> requests += args[0] as DirectIndirectRequest; RequestResult.Success(team) }
            ),
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(me) }),
            useCase<IWidgetsUseCase>(),
            SupportedFeatureUseCase(),
            useCase<IMenuUseCase>(),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl()
        )
        // Runs the view model's queued work so the lambdas have answered before the checks.
        idle()

        // reportId 1 with reporting team RM is the direct team's request.
        assertEquals(1, requests.single().reportId)
        assertEquals("RM", requests.single().reportingTeam)
        assertEquals(true, vm.hasManagerAccess.value)
        // currentEmployeeId comes from the employee that getCurrentUser returned, the
        // reflection-built one with id 7.
        assertEquals(7, vm.currentEmployeeId)
        val items = vm.items.value!!
        // Three header rows come before the members, so two members give five items.
        assertEquals(
            listOf("SearchEmployeeBar", "DirectInDirectTabs", "SelectionAllEmployee", "Employee", "Employee"),
            items.map { it.javaClass.simpleName }
        )
        // Index 3 is the first member, right after the three header rows.
        val ravi = items[3] as MyTeamItem.Employee
        assertEquals(team[0], ravi.employeeInfo)
        assertEquals(true, ravi.showSelection)
        assertEquals(true, vm.loadCompleted.value)

        // The row, as the team list's adapter inflates it through the team's binding mapper.
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_my_team, null)
        val row = DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_my_team) as ItemMyTeamBinding
        row.setEmployee(ravi)
        // executePendingBindings applies setEmployee at once; without it the text views would
        // still be unbound when read.
        row.executePendingBindings()
        assertEquals("Ravi Kumar", row.nameText.text.toString())
        assertEquals(View.VISIBLE, row.checkBox.visibility)
    }

    @Test
    fun `the first page's load shows the first-page loader, not the next page's`() {
        val vm = TeamsVm(
            useCase<ITeamUseCase>(
                "hasManagerAccess" to { RequestResult.Success(true) },
                "postDirectIndirect" to { RequestResult.Success(emptyList<EmployeeInfo>()) }
            ),
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(null) }),
            useCase<IWidgetsUseCase>(),
            SupportedFeatureUseCase(),
            useCase<IMenuUseCase>(),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl()
        )
        // Both observers attach before idle, so every value from the initial one onward is
        // recorded; observeForever needs no lifecycle owner.
        val firstPageShown = mutableListOf<Boolean>()
        val nextPageShown = mutableListOf<Boolean>()
        vm.firstPageLoading.observeForever { firstPageShown += it }
        vm.nextPageLoading.observeForever { nextPageShown += it }
        idle(500)

        // The first-page loader goes on for the load and off once the empty page arrives, while
        // the next-page loader only ever emits false.
        assertEquals(listOf(true, false), firstPageShown)
        assertEquals(listOf(false), nextPageShown)
    }
}
