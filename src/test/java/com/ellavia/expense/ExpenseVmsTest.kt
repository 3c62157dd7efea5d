/*
 * Drives ChooseExpenseDialogVm and InboxExpenseDetailVm under Robolectric with use cases from
 * useCase, whose lambdas shown here record the request each call receives and answer with a fixed
 * success. Each test sets the view model's state, calls its action, drains pending work with
 * idle(), and then checks both the recorded request and the state the view model exposes
 * afterwards. The make helper builds InboxReceiptDetail through reflection, which lets the
 * approval test name just five of its fields.
 */
package com.ellavia.expense

import android.os.Looper
import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptSearchRequest
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.domain.model.expense.inbox.TakeActionPayload
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.expense.expense.inbox.InboxExpenseDetailVm
import com.ellavia.expense.expense.model.ReceiptItem
import com.ellavia.expense.expense.report.ChooseExpenseDialogVm
import java.time.Duration
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two expense jobs as their view models run them: choosing receipts for a report (the search asks
 * for one page of everything and leaves out the receipts already chosen), and approving one receipt
 * of a report in the inbox (the action goes out for the report's transaction with the remark).
 */
@RunWith(RobolectricTestRunner::class)
class ExpenseVmsTest {

    /** A model with the given values and plain ones for its other required parameters. */
    private fun <T : Any> make(type: KClass<T>, vararg values: Pair<String, Any?>): T =
        type.primaryConstructor!!.let { c ->
            c.callBy(c.parameters.filter { !it.isOptional || it.name in values.toMap() }.associateWith { p ->
                if (p.name in values.toMap()) values.toMap()[p.name] else when (p.type.classifier) {
                    // Optional parameters not named in values are left out of callBy, so their own
                    // defaults apply. A required parameter that is not named gets a value by its
                    // classifier: a required Int becomes 0 and a required List an empty list.
                    // values.toMap() is rebuilt at each use, so a name given twice keeps its last
                    // value.
                    String::class -> ""; Int::class -> 0; Long::class -> 0L; Boolean::class -> false
                    Double::class -> 0.0; List::class -> emptyList<Any>(); else -> null
                }
            })
        }

    @Test
    fun `choosing receipts searches one page of all receipts and leaves out those already chosen`() {
        // Every ReceiptSearchRequest the use case receives is recorded here, so single() below
        // also checks that the search ran exactly once.
        val searched = mutableListOf<ReceiptSearchRequest>()
        val vm = ChooseExpenseDialogVm(
            DialogViewModelDelegateImpl(),
            useCase<IExpenseUseCase>("getReceipts" to { args ->
                searched += args[0] as ReceiptSearchRequest
                // The answer is receipts 1 and 2 whatever the request holds; receipt 1 is the one
                // marked as chosen below, so only receipt 2 may reach receiptItems.
                RequestResult.Success(listOf(Receipt(expenseReceiptId = 1), Receipt(expenseReceiptId = 2)))
            })
        )
        // The selection is set before the search starts, so the answer is compared against receipt
        // 1.
        vm.selectedReceipts = listOf(ReceiptItem(Receipt(expenseReceiptId = 1), null))
        vm.getExpenseReceipts()
        idle()

        assertEquals(9999, searched.single().pagination?.pageSize)
        assertEquals(listOf(2), vm.receiptItems.value!!.map { it.receipt.expenseReceiptId })
        // One receipt survives the filtering, so the empty state must be off.
        assertEquals(false, vm.emptyState.value)
    }

    @Test
    fun `approving a receipt sends the action with the remark for the report's transaction`() {
        val sent = mutableListOf<TakeActionPayload>()
        val vm = InboxExpenseDetailVm(
            useCase<IExpenseUseCase>("takeAction" to { args ->
                sent += args[0] as TakeActionPayload
                // A successful ValidationResponse is enough here; nothing in the test reads its
                // fields.
                RequestResult.Success(ValidationResponse("Done", "0", null))
            }),
            DialogViewModelDelegateImpl()
        )
        // Only the id, category, approver amount and two timestamps are given; every other
        // required field falls back to make's defaults.
        val receipt = make(
            InboxReceiptDetail::class, "expenseReceiptId" to 5, "categoryType" to "AT", "approverInputAmount" to 120.0,
            "receiptDate" to "2026-12-01T10:00:00", "actionDate" to "2026-12-02T10:00:00"
        )
        vm.receiptDetail.value = receipt
        // These plain properties are what takeAction reads; approverId 30 and sourceId T-4 come
        // back below as expenseReportRequestId and transactionId.
        vm.employeeId = 7
        vm.approverId = 30
        vm.sourceId = "T-4"
        vm.actionId = 1
        vm.comments = "Looks fine"
        vm.takeAction()
        idle()
        // After idle(), the main looper is moved one second of virtual time forward, so anything
        // posted with a delay of up to a second also runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val action = sent.single()
        assertEquals("T-4", action.transactionId)
        assertEquals(30, action.expenseReportRequestId)
        assertEquals(1, action.actionId)
        assertEquals("Looks fine", action.approverRemarks)
        assertEquals(5, action.expenseReceiptDetails!!.single().expenseReceiptId)
        // takeAction writes the actionId into the same receipt object held in receiptDetail, which
        // is why the local receipt shows it.
        assertEquals(1, receipt.receiptActionId)
    }
}
