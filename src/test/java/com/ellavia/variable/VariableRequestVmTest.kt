/*
 * Builds VariableRequestVm directly, using use cases made by useCase from pairs of method name and
 * answer, then plays one request through it. Start-up loads the month list, the employee
 * information and the pay components. Choosing "Bonus" fetches the payroll figures for its code.
 * Setting the amount and the comment on the item's live data and submitting hands an action object
 * to the submit answer, which keeps it. The test then checks that the action carries the month's
 * salary date, the employee, the typed values and the payroll figures. idle() runs after each step
 * so background work finishes before the next read.
 */
package com.ellavia.variable

import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.VariableRequestAction
import com.ellavia.domain.model.request.VariableMonthYear
import com.ellavia.domain.model.request.VariablePayComponent
import com.ellavia.domain.model.request.VariablePayroll
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.variable.IVariableUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.variable.request.VariableRequestVm
import java.util.Locale
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The variable pay request as VariableRequestVm builds it: this month, the employee and the pay
 * component loaded at start, a component chosen, an amount and a comment typed, then submitted.
 */
@RunWith(RobolectricTestRunner::class)
class VariableRequestVmTest {

    @Test
    fun `a request sends the chosen month, component, amount and the payroll's figures`() {
        // The label the view model shows is compared with this same formatting of the current
        // date, so the month record's label field carries it and the check holds on any run date.
        val thisMonth = DateTime().toString("MMM yyyy", Locale.getDefault()).uppercase()
        // Only the label and the start date (the sixth value) are asserted on.
        val month = VariableMonthYear("2026-12-31", 12, "December", false, thisMonth, "2026-12-01", false, 2026)
        val bonus = VariablePayComponent(0.0, "", false, 0.0, "BON", "Bonus", "", true)
        // Collects each action passed to submit. single() later also proves that submit ran
        // exactly once.
        val sent = mutableListOf<VariableRequestAction>()
        // Builds Employee by reflection: only required constructor parameters are passed,
        // employeeId gets 7 and the rest get an empty value of their type.
        val employee = Employee::class.primaryConstructor!!.let { c ->
            c.callBy(c.parameters.filter { !it.isOptional }.associateWith { p ->
                when (p.name) { "employeeId" -> 7; else -> when (p.type.classifier) {
                    // Types not listed here get null.
                    String::class -> ""; Int::class -> 0; Long::class -> 0L; Boolean::class -> false
                    List::class -> emptyList<Any>(); else -> null } }
            })
        }
        val vm = VariableRequestVm(
            useCase<IVariableUseCase>(
                "getVariableMonthYearList" to { RequestResult.Success(listOf(month)) },
                "getVariableEmployeeInfo" to { RequestResult.Success(listOf(EmployeeInfo(employeeId = 7, employeeName = "Asha"))) },
                "getVariablePayComponents" to { RequestResult.Success(listOf(bonus)) },
                "getVariablePayroll" to { args ->
                    assertEquals("BON", args[1])
                    // The doubles 1200, 3800 and 5000 come back as the row's already paid, balance
                    // and eligibility amounts.
                    RequestResult.Success(VariablePayroll(1200.0, 3800.0, false, 5000.0, "", true, ""))
                },
                "actionVariableRequestSubmit" to { args ->
                    sent += args[0] as VariableRequestAction
                    // A success answer. The test reads the captured action, not the message.
                    RequestResult.Success(ValidationResponse("Saved", "0", null))
                }
            ),
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(employee) }),
            useCase<IMoreUseCase>(),
            useCase<IMenuUseCase>(),
            DialogViewModelDelegateImpl()
        )
        // Lets the start-up loads finish.
        idle()
        assertEquals(thisMonth, vm.monthYearLabel.value)

        // onComponentSelected takes the item and returns a function of the chosen name. Calling it
        // with "Bonus" starts the payroll fetch, whose second argument must be BON.
        vm.onComponentSelected(vm.items.value!!.single())("Bonus")
        idle()
        // Read again after the selection, for the item the form edits.
        val item = vm.items.value!!.single()
        // The amount is kept as the string "2500" and arrives unchanged in payAmount.
        item.payrollValueLive.value = "2500"
        item.commentLive.value = "Quarter bonus"
        vm.submitRequest()
        idle()

        val request = sent.single()
        // The salary date is the month record's start date, not its label.
        assertEquals("2026-12-01", request.salaryDate)
        val row = request.employeeVariableSalary.single()
        assertEquals(7, row.employeeId)
        assertEquals("BON", row.payCode)
        assertEquals("2500", row.payAmount)
        assertEquals("Quarter bonus", row.remarks)
        // The payroll's 5000.0 comes back as the whole number 5000.
        assertEquals(5000, row.eligibilityAmount)
        assertEquals(1200, row.alreadyPaidAmount)
        assertEquals(3800, row.balanceAmount)
        assertEquals(true, row.isPartOfCostToCompany)
    }
}
