/*
 * Tests PlannedLeaveVm without a server or screen: the useCase helper builds fakes whose named
 * entries answer a call by method name and record the PlannedLeaveRequest they were handed. Each
 * test sets the vm's filter fields directly, calls loadData, then idle() to run the queued work
 * before reading what was asked and what leaveList holds. The first test checks paging and
 * appending on the detail call; the second checks that the widget flag routes the load to the
 * widget call with the widget's dates, once.
 */
package com.ellavia.leave

import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.widgets.LeaveDetail
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.PlannedLeaves
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel
import com.ellavia.leave.planned.PlannedLeaveVm
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Who is on leave, as the planned-leave list loads it: the chosen dates' page by page (a new page
 * appends), or, opened from the home widget, the widget's own dates through the widget's call.
 */
@RunWith(RobolectricTestRunner::class)
class PlannedLeaveVmTest {

    /**
     * Leaves differ only by employee name, which is all the asserts read.
     */
    private fun leave(name: String) = LeaveDetail(
        EmployeeInfo(employeeName = name), "", true, "CL", DateTime(2026, 12, 14, 0, 0), 1.0, DateTime(2026, 12, 14, 0, 0), ""
    )

    /**
     * Ten in the morning of the given day; the request's dates keep only the day, as the asserts
     * show.
     */
    private fun millis(day: Int) = DateTime(2026, 12, day, 10, 0).millis

    private fun vm(widgetUseCase: IWidgetsUseCase) =
        PlannedLeaveVm(useCase<IRequestUseCase>(), widgetUseCase, DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl())

    @Test
    fun `the chosen dates' leaves load page by page`() {
        val asked = mutableListOf<PlannedLeaveRequest>()
        // Two answers in order: ten leaves named A0 to A9, then one named B.
        val pages = ArrayDeque(listOf(List(10) { leave("A$it") }, listOf(leave("B"))))
        val vm = vm(useCase("getPlannedLeaveDetail" to { args ->
            asked += args[0] as PlannedLeaveRequest
            // Each answer reports 11 in all, so after the first ten there is a further page;
            // removeFirst throws on a third call, failing the test if an extra load happens.
            RequestResult.Success(PlannedLeaves(pages.removeFirst(), 11))
        }))
        // Not from the widget and with no leave types, so the vm's own fromDate and toDate drive
        // the request.
        vm.loadWidgetDetail = PlannedLeaveFilterUiModel(selectedLeaveTypes = emptyList())
        vm.fromDate = millis(14)
        vm.toDate = millis(18)

        vm.loadData()
        idle()
        // The second load asks page 2 and appends, giving 10 plus 1 equals 11 names in order.
        vm.loadData()
        idle()

        assertEquals(listOf("2026-12-14", "2026-12-14"), asked.map { it.fromDate })
        assertEquals(listOf("2026-12-18", "2026-12-18"), asked.map { it.toDate })
        assertEquals(listOf(1, 2), asked.map { it.pagination.pageNumber })
        assertEquals((List(10) { "A$it" } + "B"), vm.leaveList.value!!.map { (it as LeaveDetail).employeeInfo.employeeName })
    }

    @Test
    fun `opened from the widget, the widget's own dates are asked once`() {
        val asked = mutableListOf<PlannedLeaveRequest>()
        val vm = vm(useCase("getPlannedLeaves" to { args ->
            asked += args[0] as PlannedLeaveRequest
            RequestResult.Success(PlannedLeaves(listOf(leave("C")), 1))
        }, "getPlannedLeaveDetail" to { throw AssertionError("the widget's list has its own call") }))
        // The widget's days (20 and 21) differ from the vm's own (1 and 2), so the asserted
        // fromDate shows which pair the request used.
        vm.loadWidgetDetail = PlannedLeaveFilterUiModel(millis(20), millis(21), emptyList(), fromWidget = true)
        vm.usingWidgetFilter = true
        vm.fromDate = millis(1)
        vm.toDate = millis(2)

        vm.loadData()
        idle()
        assertEquals("2026-12-20", asked.single().fromDate)
        // The flag is cleared after the load, so a later load falls back to the chosen dates.
        assertEquals(false, vm.usingWidgetFilter)
        assertEquals(listOf("C"), vm.leaveList.value!!.map { (it as LeaveDetail).employeeInfo.employeeName })
    }
}
