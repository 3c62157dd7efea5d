package com.ellavia.expense

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.expense.databinding.DialogRemarkBindingImpl
import com.ellavia.expense.databinding.ItemInboxExpenseReceiptBinding
import com.ellavia.expense.expense.inbox.InboxExpenseDetailFragment
import com.ellavia.expense.expense.inbox.InboxExpenseFragment
import com.ellavia.expense.expense.inbox.InboxMoreActionDialog
import com.ellavia.expense.expense.inbox.RemarkDialog
import com.ellavia.expense.expense.inbox.TaxDetailDialog
import com.ellavia.talvovan.workflow.WorkflowFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An expense report approved from the Inbox: the approver opens the report's row, checks its receipt, approves it
 * under More with a remark, types a comment and submits; the stand-in receives the approved receipt.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ExpenseInboxTest {

    /**
     * Set only by openReport, so every test must call it first; otherwise stopServer's access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `an expense report is approved from the inbox`() {
        val (main, screen, row) = openReport()
        val vm = screen.createViewModel()
        // Reaches the row's radio button through two casts, which throw ClassCastException if the
        // list's view holder or its binding type changes.
        val receipt = ((row as BaseVh).binding as ItemInboxExpenseReceiptBinding).radioButton
        // The report's own request is already recorded by the time the receipt row is shown, so no
        // wait is needed here.
        assertTrue(app.server.requests("/api/expense/report/Request/601/207/99").isNotEmpty())
        val submit = screen.getBottomView().findViewById<EllaViaButton>(R.id.btnSubmit)
        assertFalse("submit waits for every receipt's action", submit.isEnabled)
        // The receipt is selected before More is opened, so the approve choice has a receipt to
        // act on.
        tap(receipt)
        tap(screen.getBottomView().findViewById(R.id.btnMore))
        // The dialog is taken only once its view exists, because its binding is read right after.
        val more = app.waitFor("the more-action sheet") { main.shown<InboxMoreActionDialog>()?.takeIf { it.view != null } }
        tap(more.binding.approvedButton)
        val remark = app.waitFor("the remark sheet") { main.shown<RemarkDialog>()?.takeIf { it.view != null } }
        (remark.binding as DialogRemarkBindingImpl).remarkInputField.editText.setText("Within the taxi policy")
        tap(remark.binding.actionButton)
        // single() throws if the report ever holds more than one receipt; openReport waits for
        // exactly one, so this waits only for the action id to reach 90908787.
        app.waitFor("the receipt approved") { vm.receipt.value?.receiptDetails?.single()?.takeIf { it.receiptActionId == 90908787 } }

        // a comment the app refuses keeps the report from being submitted
        screen.binding.inputComments.editText.setText("<ok>")
        app.waitFor("the comment refused") { (!submit.isEnabled).takeIf { it } }
        // A comment the app accepts enables submit again; the next line waits for that before
        // tapping.
        screen.binding.inputComments.editText.setText("Approved for the client visit")
        app.waitFor("submit enabled") { submit.isEnabled.takeIf { it } }
        tap(submit)

        val sent = app.waitFor("the approval") { app.server.requests("/api/expense/report/Request/Approve").firstOrNull() }
        // The checks match the raw JSON text, so a change in spacing or in a field's JSON type
        // (number or quoted string) fails them; the body is the failure message.
        assertTrue(sent.body, sent.body.contains("\"expenseReceiptId\":501") && sent.body.contains("\"transactionId\":\"TX-601\"") &&
            sent.body.contains("\"approverRemarks\":\"Approved for the client visit\""))
        app.waitFor("the stand-in's answer shown") { vm.messageLiveData.value?.takeIf { it.msg == "Expense report approved" } }
    }

    @Test
    fun `a receipt of an inbox report is rejected from its detail`() {
        val (main, screen, row) = openReport()
        // The whole row is tapped, not its radio button, which opens the receipt's detail rather
        // than selecting it.
        tap(row.itemView)
        val detail = app.waitFor("the receipt's detail") { main.shown<InboxExpenseDetailFragment>()?.takeIf { it.view != null } }
        app.waitFor("the receipt's history asked") { app.server.requests("/api/expense/receipt/history/501/207/AT").firstOrNull() }
        assertEquals("City Cabs", detail.binding.tvMerchantName.text.toString())

        tap(detail.binding.bottomView.btnMore)
        val more = app.waitFor("the more-action sheet") { main.shown<InboxMoreActionDialog>()?.takeIf { it.view != null } }
        tap(more.binding.rejectButton)
        val remark = app.waitFor("the remark sheet") { main.shown<RemarkDialog>()?.takeIf { it.view != null } }
        (remark.binding as DialogRemarkBindingImpl).remarkInputField.editText.setText("Not a client visit")
        tap(remark.binding.actionButton)

        val sent = app.waitFor("the receipt's action") { app.server.requests("/api/expense/report/Receipt/TakeAction").firstOrNull() }
        // The receipt's action goes as a PUT, not a POST.
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"actionId\":2") && sent.body.contains("\"expenseReceiptId\":501") &&
            sent.body.contains("\"approverRemarks\":\"Not a client visit\"") && sent.body.contains("\"transactionId\":\"TX-601\""))
        // the rejected receipt goes back to the report's list
        app.waitFor("the receipt rejected on the report") {
            // The view model is fetched again on each poll and read from the report screen, which
            // stays under the detail.
            screen.createViewModel().receipt.value?.receiptDetails?.single()?.takeIf { it.receiptActionId == 2 }
        }
    }

    @Test
    fun `a receipt's amount edited on its detail reaches the stand-in`() {
        val (main, _, row) = openReport()
        tap(row.itemView)
        val detail = app.waitFor("the receipt's detail") { main.shown<InboxExpenseDetailFragment>()?.takeIf { it.view != null } }
        val save = detail.binding.bottomView.btnSubmit
        // The amount field stays disabled until the first tap of the same submit button, which
        // acts as Edit.
        assertFalse("the amount waits for Edit", detail.binding.etAmount.editText.isEnabled)
        tap(save)
        // The time is taken after the first tap, because the guard counts wall-clock time while
        // tap only advances the main looper's time.
        val edited = System.currentTimeMillis()
        app.waitFor("the amount editable") { detail.binding.etAmount.editText.isEnabled.takeIf { it } }
        detail.binding.etAmount.editText.setText("400")
        // the same button again: its click guard lets a second tap through only 3 s (wall clock) after the first
        app.waitFor("the click guard's 3 s") { (System.currentTimeMillis() - edited > 3_000).takeIf { it } }
        tap(save)

        val sent = app.waitFor("the edited receipt") { app.server.requests("/api/expense/report/Receipt").firstOrNull() }
        assertEquals("PUT", sent.method)
        // the receipt has no distance: it goes empty, not as the text "null"
        assertTrue(sent.body, sent.body.contains("\"distance\":\"\""))
        // The amount and the report id go as quoted strings, while the receipt id goes as a
        // number.
        assertTrue(sent.body, sent.body.contains("\"amount\":\"400\"") && sent.body.contains("\"expenseReceiptId\":501") &&
            sent.body.contains("\"transactionId\":\"TX-601\"") && sent.body.contains("\"expenseReportRequestId\":\"601\""))
        app.waitFor("the stand-in's answer shown") { detail.createViewModel().messageLiveData.value?.takeIf { it.msg == "Receipt updated" } }
    }

    @Test
    fun `a receipt's history and tax split show from its detail`() {
        val (main, _, row) = openReport()
        tap(row.itemView)
        val detail = app.waitFor("the receipt's detail") { main.shown<InboxExpenseDetailFragment>()?.takeIf { it.view != null } }
        app.waitFor("the receipt's history drawn") { findText(detail.binding.approvalsList, "Receipt submitted (E207)") }

        tap(app.waitFor("the tax link") { detail.binding.tvTaxDetails.takeIf { it.isShown } })
        val tax = app.waitFor("the tax split") { main.shown<TaxDetailDialog>()?.takeIf { it.view != null } }
        // The adapter is null until the dialog sets it, and the wait ends only when it holds
        // exactly 2 tax rows.
        app.waitFor("the tax rows") { tax.binding.bifurcationList.adapter?.itemCount?.takeIf { it == 2 } }
        // The request is matched only by its start and end, so the segments between them are not
        // checked.
        assertTrue(app.server.requests().any { it.path.contains("/api/expense/receipt/TaxBifurcation/") && it.path.endsWith("/501/207") })

        // the report's workflow link opens the expense workflow (flow 89)
        tap(main.shown<InboxExpenseFragment>()!!.getTopView().findViewById(R.id.viewWorkflow))
        val workflow = app.waitFor("the workflow") { main.shown<WorkflowFragment>()?.takeIf { it.view != null } }
        // The arguments are read from the workflow fragment's bundle with its generated Args
        // class, which checks that the report's flow id was passed along.
        assertEquals(89, com.ellavia.talvovan.workflow.WorkflowFragmentArgs.fromBundle(workflow.requireArguments()).item.flowId)
    }

    @Test
    fun `a receipt over its category's limit shows the limit and the warning, and its image opens from the preview button`() {
        // The extra folder comes first in the list handed to ShellLogin, ahead of the folders
        // every test uses.
        val (main, _, row) = openReport("server-data-expense-inbox-limit")
        tap(row.itemView)
        val detail = app.waitFor("the receipt's detail") { main.shown<InboxExpenseDetailFragment>()?.takeIf { it.view != null } }
        val screen = detail.requireView()
        // the category's limit (400 a day): its label, its value and the warning, each in its own view; the tax link gives way
        val value = app.waitFor("the limit's value") { screen.findViewById<TextView>(R.id.tvLimitValue).takeIf { it.isShown } }
        // The limit's value and its unit are drawn as one text.
        assertEquals("400 per day", value.text.toString())
        assertTrue(screen.findViewById<View>(R.id.tvLimit).isShown && screen.findViewById<View>(R.id.warningView).isShown)
        assertFalse(detail.binding.tvTaxDetails.isShown)
        // the receipt's image opens from the button that says Preview
        tap(app.waitFor("the preview button") { findText(screen, main.getString(com.ellavia.domain.R.string.preview)) })
        // The preview is found by its tag in the detail's child fragment manager, not in the
        // activity's.
        app.waitFor("the receipt's preview") { detail.childFragmentManager.findFragmentByTag("ImagePreviewDownloadDialog") }
    }

    /** Logs in, opens the Inbox's expense report and returns its screen with the receipt's row. */
    private fun openReport(vararg data: String): Triple<FragmentActivity, InboxExpenseFragment, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        // The caller's folders are spread ahead of the shared ones, so their order is kept.
        app = ShellLogin(*data, "server-data-expense-inbox", "server-data-expense", "server-data")
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = app.startMain()
        app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        var task = app.waitFor("the expense row") { main.findText("December travel") }
        // Climbs from the matched text to the row's root, the view whose parent is the
        // RecyclerView; if the text lies in no RecyclerView, the climb reaches a non-View parent
        // and the cast throws.
        while (task.parent !is androidx.recyclerview.widget.RecyclerView) task = task.parent as View
        tap(task)

        val screen = app.waitFor("the expense report") { main.shown<InboxExpenseFragment>() }
        // the report's receipt row, as the list shows it
        val list = screen.binding.receiptList
        app.waitFor("the report's receipt") { list.adapter?.itemCount?.takeIf { it == 1 } }
        // The view holder is null until the list has laid out position 0.
        val row = app.waitFor("the receipt's row shown") { list.findViewHolderForAdapterPosition(0) }
        return Triple(main, screen, row)
    }

    /** Closes the start-up prompts the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("the destination on top") {
            // Pops dialog destinations while the wanted one is not on top. The loop stops at the
            // first non-dialog destination, and if that is not the wanted one, takeIf yields null
            // and waitFor tries again.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    /**
     * A depth-first search of the whole window that returns the first shown TextView whose text
     * equals the given text exactly, or null.
     */
    private fun FragmentActivity.findText(text: String): View? {
        fun find(view: View): View? = when {
            // isShown is false if the view or any ancestor is hidden, so hidden copies of the same
            // text are skipped.
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)
    }

    /** Taps a view as a user does, past the app's guard against double taps. */
    private fun tap(view: View) {
        // Picks the view itself if it has a click listener, else the first such descendant
        // depth-first; tap's !! throws if there is none.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Four seconds of main-looper time pass before every click, so taps follow each other on
        // the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        clickable(view)!!.also(::assertTappable).performClick()
        app.waitFor("a frame") { Unit }
    }
}
