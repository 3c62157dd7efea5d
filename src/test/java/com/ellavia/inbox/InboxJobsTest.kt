/*
 * Robolectric UI tests of the Inbox's task screens. openInbox builds a ShellLogin on named server
 * data sets and selects the Inbox tab, and openRow taps the row that shows a task's text. Each
 * test then drives that task's screen and sheets and checks what the login's server recorded on an
 * endpoint, by HTTP method and by substrings of the JSON body. Prompts can open over any screen,
 * so closePromptsOver pops dialog destinations until the wanted one is current, and tests call it
 * before their taps. The tap helper clicks the first view under its target that has a click
 * listener, after asserting it is enabled. Body checks use contains on compact JSON, so a space
 * after a colon would fail them.
 */
package com.ellavia.inbox

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.all
import com.ellavia.android.app.findText
import com.ellavia.android.app.scrollLists
import com.ellavia.android.app.shown
import com.ellavia.android.app.type
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.bulkaction.BulkActionDialog
import com.ellavia.inbox.databinding.InboxSearchListItemBinding
import com.ellavia.inbox.bulkaction.InboxSearchFragment
import com.ellavia.inbox.details.ActionRequestDialog
import com.ellavia.inbox.details.ActionRequestOvertimeDialog
import com.ellavia.inbox.details.overtime.OvertimeFragmentDialog
import com.ellavia.inbox.details.expanse.ExpenseAdvanceFragment
import com.ellavia.inbox.filters.FiltersDialog
import com.ellavia.inbox.details.transferApproval.TransferApprovalFragment
import com.ellavia.inbox.details.transferApproval.TransferCommentDialog
import com.ellavia.inbox.details.InboxDetailFragmentDialog
import com.ellavia.inbox.details.WelcomeFragment
import com.ellavia.inbox.details.AnnouncementDialog
import com.ellavia.inbox.details.hrNotification.HrNotificationFragment
import com.ellavia.inbox.details.hrNotification.HrRemarkDialog
import com.ellavia.inbox.details.dispanseloan.DispenseLoanEditDialog
import com.ellavia.inbox.details.dispanseloan.DispenseLoanFragment
import com.ellavia.inbox.details.LetterGenerateFragment
import com.ellavia.inbox.details.SocialProfileFragment
import com.ellavia.inbox.details.SuggestionsDialog
import com.ellavia.inbox.details.confirmation.ConfirmationCommentDialog
import com.ellavia.inbox.details.confirmation.ConfirmationFragment
import com.ellavia.inbox.details.confirmation.ConfirmationMoreSheetDialog
import com.ellavia.inbox.details.checklist.BoardingChecklistFragment
import com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackFragment
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingFragment
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingStatusDialog
import com.ellavia.inbox.details.assign_recruiter.AddRecruiterDialog
import com.ellavia.inbox.details.assign_recruiter.AssignRequiterFragment
import com.ellavia.inbox.details.assign_recruiter.RecruiterSearchDialog
import com.ellavia.inbox.databinding.ResumeItemBinding
import com.ellavia.inbox.details.checklist.ClearanceFragment
import com.ellavia.inbox.details.finalcClearance.FinalClearanceFragment
import com.ellavia.inbox.databinding.ItemClearanceChecklistBinding
import com.ellavia.inbox.databinding.ItemFinalClearanceAmountBinding
import com.ellavia.inbox.databinding.ItemBoardingChecklistBinding
import com.ellavia.inbox.databinding.ReqruiterItemBinding
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.joda.time.DateTime
import org.robolectric.annotation.Config

/**
 * Inbox jobs from the login (ShellLogin): the Inbox tab, the row a user taps, the task's screen and
 * its approve/reject sheet; each checks what the HR stand-in received.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxJobsTest {

    /**
     * Set by openInbox, which every test calls first, either directly or through
     * approveLeaveInBulk. A new ShellLogin per test keeps one test's recorded requests out of the
     * next.
     */
    private lateinit var app: ShellLogin

    /**
     * Runs after each test, passing or failing, so the next test starts on a server of its own.
     */
    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a mobile check-in request is approved from its detail screen`() {
        val main = openInbox()
        openRow(main, "Check-in at site")
        val detail = app.waitFor("the check-in detail") { main.shown<InboxDetailFragmentDialog>() }
        // The detail counts as loaded only when an InfoItem carries the expected site text, not
        // merely when items turns non-null.
        app.waitFor("the check-in rows") {
            detail.vm.items.value?.filterIsInstance<ContentItem.InfoItem>()?.takeIf { r -> r.any { it.desc == "Harbour Road site office" } }
        }
        // Confirms the detail was fetched by task id IT-508 on the check-in path before anything
        // is approved.
        assertTrue(app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/IT-508").isNotEmpty())
        // Dialog destinations opened over the detail are popped before the footer is tapped, so a
        // prompt does not swallow the tap.
        closePromptsOver(main, R.id.inbox_detail_dialog)
        // The footer's approved button opens the ActionRequestDialog sheet; the approval itself is
        // sent from that sheet.
        tap(detail.footerView.findViewById(R.id.approved))
        val sheet = app.waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        // The remark goes straight into the field's EditText; the body check below shows it
        // reaching the request as approverRemarks.
        sheet.binding.remarksField.editText.setText("Seen on site")
        // The sheet is itself a dialog destination, so only prompts above it are popped and the
        // sheet stays.
        closePromptsOver(main, R.id.detail_action_dialog)
        tap(sheet.binding.approved)

        // The first request on the approve path is taken, and its body is matched as compact JSON
        // text.
        val sent = app.waitFor("the check-in approval") {
            app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/Approve").firstOrNull()
        }
        assertEquals("POST", sent.method)
        // The body is passed as the assertion message, so a failure prints what was actually sent;
        // this approval carries actionStatus 1.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-508\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Seen on site\""))
        // takeIf turns false into null, so the wait runs until the detail fragment is no longer
        // shown.
        app.waitFor("the detail screen to close") { (main.shown<InboxDetailFragmentDialog>() == null).takeIf { it } }
    }

    @Test
    fun `a comp-off is approved with a remark from its detail screen`() {
        val main = openInbox()
        openRow(main, "Sunday worked")
        val detail = app.waitFor("the comp-off detail") { main.shown<InboxDetailFragmentDialog>() }
        // Any non-empty item list counts as loaded here; the request check below ties the screen
        // to task 512.
        app.waitFor("the comp-off rows") { detail.vm.items.value?.takeIf { it.isNotEmpty() } }
        assertTrue(app.server.requests("/api/timeoffice/CompOff/Request/512").isNotEmpty())
        closePromptsOver(main, R.id.inbox_detail_dialog)
        tap(detail.footerView.findViewById(R.id.approved))
        val sheet = app.waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        sheet.binding.remarksField.editText.setText("Worked the release")
        closePromptsOver(main, R.id.detail_action_dialog)
        tap(sheet.binding.approved)

        val sent = app.waitFor("the comp-off approval") {
            app.server.requests("/api/timeoffice/CompOff/Request/Approve").firstOrNull()
        }
        // Same body shape as the check-in approval: transaction TX-512, actionStatus 1 and the
        // typed remark.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-512\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Worked the release\""))
        app.waitFor("the detail screen to close") { (main.shown<InboxDetailFragmentDialog>() == null).takeIf { it } }
    }

    @Test
    fun `the bulk action sheet searches the tasks of the type picked`() {
        // The shared flow picks the Leave type, selects task IT-501 and approves it; the two bulk
        // tests differ only in the data set and in what they check afterwards.
        val search = approveLeaveInBulk()

        val sent = app.waitFor("the bulk leave approval") {
            app.server.requests("/api/timeoffice/request/employee/leave/BulkAction/Approval").firstOrNull()
        }
        // The bulk approval is sent with PUT, and its body must name TX-501 with actionStatus 1.
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"actionStatus\":1") && sent.body.contains("\"transactionId\":\"TX-501\""))
        // The search screen's view model sets isCompleted once the bulk action has run, and the
        // wait holds until it reads true.
        app.waitFor("the bulk action's result") { search.viewModel.isCompleted.value?.takeIf { it } }
    }

    @Test
    fun `a bulk approval the server refuses counts the selected task as failed`() {
        // The refused data set's name is passed ahead of the shared inbox and base sets.
        val search = approveLeaveInBulk("server-data-inbox-bulk-refused")
        app.waitFor("the bulk action's result") { search.viewModel.isCompleted.value?.takeIf { it } }
        // Both counters are compared in one list: no success and one failure for the single
        // selected task.
        assertEquals(listOf(0, 1), listOf(search.viewModel.success.value, search.viewModel.failed.value))
    }

    /** From the Inbox header's bulk action: the Leave type, its row IT-501 selected and approved. */
    private fun approveLeaveInBulk(vararg data: String): InboxSearchFragment {
        // data is forwarded to openInbox, so a caller can add data sets in front of the shared
        // ones.
        val main = openInbox(*data)
        closePromptsOver(main, R.id.inbox_fragment)
        // The header's actionTitle opens the bulk action sheet; the wait needs it both present and
        // shown.
        tap(app.waitFor("the inbox header's bulk action") { main.findViewById<View>(R.id.actionTitle)?.takeIf { it.isShown } })
        val sheet = app.waitFor("the bulk action sheet") { main.shown<BulkActionDialog>() }
        // The private one-argument findViewsWithText returns the first view whose text contains
        // Leave, matched case-insensitively as Android does, or null so the wait goes on.
        val chip = app.waitFor("the Leave type chip") {
            sheet.binding.chipsLayout.findViewsWithText("Leave")
        }
        // The chip itself is clicked once assertTappable passes; the sheet's next button is tapped
        // only after prompts above the sheet are popped.
        chip.also(::assertTappable).performClick()
        closePromptsOver(main, R.id.bulk_action_dialog)
        tap(sheet.binding.nextButton)

        val search = app.waitFor("the search screen") { main.shown<InboxSearchFragment>() }
        // The search screen's header must name the type picked on the sheet.
        assertEquals("Leave", search.binding.headerText.text.toString())
        val list = search.binding.pending.getRecyclerView()
        // Only attached children are examined. Each child's adapter position indexes the view
        // model's items, and getOrNull gives null for a position of -1 or past the end, so a row
        // not yet bound does not throw.
        app.waitFor("the search's leave row") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                search.viewModel.items.value?.getOrNull(list.getChildAdapterPosition(child))?.taskItem?.inboxTaskId == "IT-501"
            }
        }
        // The latest task search must carry menuId 9 once the Leave type was picked.
        assertTrue(app.server.requests("/api/inbox/task/search").last().body.contains("\"menuId\":9"))
        // The row is found again because the waited value was not kept; first throws if the row
        // has gone since.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { child ->
            search.viewModel.items.value?.getOrNull(list.getChildAdapterPosition(child))?.taskItem?.inboxTaskId == "IT-501"
        }
        // Tapping the row's statusLayout selects the task before hobApprove is tapped.
        tap(((list.getChildViewHolder(row) as BaseVh).binding as InboxSearchListItemBinding).statusLayout)
        tap(search.binding.hobApprove)
        return search
    }

    @Test
    fun `an overtime request is rejected with a remark from its screen`() {
        val main = openInbox()
        openRow(main, "Late shift overtime")
        val screen = app.waitFor("the overtime screen") { main.shown<OvertimeFragmentDialog>() }
        // The hours must read 02:00 before rejecting, because the rejection is checked to carry
        // that value as approvedOvertimeHours.
        app.waitFor("the overtime hours") { screen.binding.generatedOvertimeHoursValue.text.toString().takeIf { it == "02:00" } }
        assertTrue(app.server.requests("/api/timeoffice/Overtime/Request/509").isNotEmpty())
        closePromptsOver(main, R.id.overtime_dialog)
        // Reject on the screen's bottom view opens ActionRequestOvertimeDialog, where the remark
        // is typed.
        tap(screen.bottomView.findViewById(R.id.reject))
        val sheet = app.waitFor("the reject sheet") { main.shown<ActionRequestOvertimeDialog>() }
        sheet.binding.remarksField.editText.setText("Not pre-approved")
        closePromptsOver(main, R.id.detail_action_dialog_overtime)
        tap(sheet.binding.reject)

        val sent = app.waitFor("the overtime rejection") {
            app.server.requests("/api/timeoffice/Overtime/Request/Approve").firstOrNull()
        }
        // The rejection goes to the same Approve path as an approval and differs from one by
        // actionStatus 2.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-509\"") && sent.body.contains("\"actionStatus\":2") &&
            sent.body.contains("\"approverRemarks\":\"Not pre-approved\"") && sent.body.contains("\"approvedOvertimeHours\":\"02:00\""))
        app.waitFor("the overtime screen to close") { (main.shown<OvertimeFragmentDialog>() == null).takeIf { it } }
    }

    @Test
    fun `an expense advance is approved for a typed amount from its screen`() {
        val main = openInbox()
        openRow(main, "Travel advance")
        val screen = app.waitFor("the expense advance screen") { main.shown<ExpenseAdvanceFragment>() }
        // advanceCode ADV-510 in the view model shows the advance's data has arrived before any
        // field is typed into.
        app.waitFor("the advance's details") { screen.viewModel.advanceData.value?.takeIf { it.advanceCode == "ADV-510" } }
        assertTrue(app.server.requests("/api/Expense/AdvanceRequest/Request/216/TX-510").isNotEmpty())
        // The typed 12000 replaces the amount already in the field; the second field takes the
        // remark.
        screen.binding.firstInputEdit.setText("12000")
        screen.binding.secondInputEdit.setText("Approved for the Pune visit")
        closePromptsOver(main, R.id.expense_advance_fragment)
        tap(screen.bottomView.findViewById(R.id.approved))

        val sent = app.waitFor("the expense advance approval") {
            app.server.requests("/api/Expense/AdvanceRequest/Approve").firstOrNull()
        }
        // The amount is sent as the string 12000, and the remark goes under remarks rather than
        // approverRemarks.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-510\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approvedAmount\":\"12000\"") && sent.body.contains("\"remarks\":\"Approved for the Pune visit\""))
    }

    @Test
    fun `an expense advance's amount begun with a decimal point is checked on the screen`() {
        val main = openInbox()
        openRow(main, "Travel advance")
        val screen = app.waitFor("the expense advance screen") { main.shown<ExpenseAdvanceFragment>() }
        app.waitFor("the advance's details") { screen.viewModel.advanceData.value?.takeIf { it.advanceCode == "ADV-510" } }
        // Waiting for the requested 15000 in the field makes sure the screen has filled it
        // already, so that fill comes before the point typed next and cannot replace it.
        app.waitFor("the requested amount in the field") { screen.binding.firstInputEdit.text.toString().takeIf { it == "15000" } }
        // a user typing ".5" types the point first: the amount's filter lets it in, and the form is checked on it
        screen.binding.firstInputEdit.setText(".")
        // The lone point reaches the view model's amount as typed, and the form check runs on it
        // without throwing.
        assertEquals(".", screen.viewModel.amount.value)
        assertEquals("", screen.viewModel.subtitle.value)
    }

    @Test
    fun `a transfer is approved with a comment from its screen`() {
        val main = openInbox()
        openRow(main, "Transfer to Pune")
        val screen = app.waitFor("the transfer screen") { main.shown<TransferApprovalFragment>() }
        // isLoading turning false marks the transfer's details as fetched.
        app.waitFor("the transfer's details") { screen.viewModel.isLoading.value?.takeIf { !it } }
        assertTrue(app.server.requests("/api/workforce/Transfer/Inbox/View/511").isNotEmpty())
        closePromptsOver(main, R.id.transfer_approval_fragment)
        tap(screen.bottomView.findViewById(R.id.approved))
        // Approve opens TransferCommentDialog, whose comment goes out as approverRemarks.
        val sheet = app.waitFor("the comment sheet") { main.shown<TransferCommentDialog>() }
        sheet.binding.commentField.editText.setText("Approved for the Pune office")
        closePromptsOver(main, R.id.transfer_comment_dialog)
        tap(sheet.binding.approved)

        val sent = app.waitFor("the transfer approval") {
            app.server.requests("/api/workforce/Transfer/Inbox/Approval").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-511\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Approved for the Pune office\""))
        app.waitFor("the transfer screen to close") { (main.shown<TransferApprovalFragment>() == null).takeIf { it } }
    }

    @Test
    fun `the inbox's next page comes in at its end, and the inbox is searched again with the status and type picked in its filters`() {
        val main = openInbox()
        closePromptsOver(main, R.id.inbox_fragment)
        // The non-null assertion fails at once if no InboxFragment is shown.
        val list = main.shown<InboxFragment>()!!.binding.taskList.getRecyclerView()
        val adapter = list.adapter as InboxAdapter
        // Task ids of list rows only; items of any other InboxItem kind in the adapter's current
        // list are skipped.
        fun ids() = adapter.currentList.filterIsInstance<InboxItem.InboxListItem>().map { it.taskItem.inboxTaskId }
        app.waitFor("the first page of tasks") { ids().takeIf { "IT-562" in it } }
        // The scroll waits until no next-page load is running, so it triggers the second page
        // instead of landing during a load.
        app.waitFor("the inbox loaded") { main.shown<InboxFragment>()!!.viewModel.nextPageLoading.value?.takeIf { !it } }
        // the list scrolled to its end asks for its second page once, and its rows show once
        list.scrollToPosition(adapter.itemCount - 1)
        app.waitFor("the second page's rows") { ids().takeIf { "IT-602" in it } }
        // single fails unless exactly one search asked for page 2, which is how asking only once
        // is checked; that request must also carry pageSize 15.
        assertTrue(app.server.requests("/api/inbox/task/search").single { it.body.contains("\"pageNumber\":2") }.body.contains("\"pageSize\":15"))
        // A list equal to its own distinct form holds no task id twice, so the second page
        // repeated no row of the first.
        assertEquals(ids().distinct(), ids())
        // Tapping the title text opens the filters dialog.
        tap(main.shown<InboxFragment>()!!.binding.titleText)
        val filters = app.waitFor("the filters") { main.shown<FiltersDialog>() }
        app.waitFor("the status chip") { filters.binding.statusChipsLayout.findViewsWithText("Due today") }.also(::assertTappable).performClick()
        app.waitFor("the type chip") { filters.binding.typeChipsLayout.findViewsWithText("Leave") }.also(::assertTappable).performClick()
        // The number of searches before Apply, so only the searches sent after it are looked at
        // below.
        val before = app.server.requests("/api/inbox/task/search").size
        closePromptsOver(main, R.id.filters_dialog)
        tap(filters.binding.applyButton)

        val searched = app.waitFor("the filtered search") { app.server.requests("/api/inbox/task/search").drop(before).lastOrNull() }
        // The last search after Apply must carry both searchBy 2 and menuId 9.
        assertTrue(searched.body, searched.body.contains("\"searchBy\":2") && searched.body.contains("\"menuId\":9"))
    }

    @Test
    fun `a new joiner's team welcome is sent with a typed message and the shortcuts kept`() {
        val main = openInbox()
        openRow(main, "Welcome Priya")
        val screen = app.waitFor("the welcome screen") { main.shown<WelcomeFragment>() }
        // The shortcuts must be loaded first, because the sent message is checked to keep them.
        app.waitFor("the joiner's shortcuts") { screen.vm().shortcuts.value?.takeIf { it.isNotEmpty() } }
        assertTrue(app.server.requests("/api/Onboarding/WelcomeMessage/Task/Details/513/219").isNotEmpty())
        screen.binding.welcomeMessageField.editText.setText("Welcome to the design team")
        // The wait holds until canSubmit turns true after the message is typed, and only then is
        // approve tapped.
        app.waitFor("the form to allow a submit") { screen.vm().canSubmit.value?.takeIf { it } }
        closePromptsOver(main, R.id.welcome_fragment)
        tap(screen.footerView.findViewById(R.id.approved))

        val sent = app.waitFor("the welcome message") {
            app.server.requests("/api/Onboarding/WelcomeMessage/inbox/Task").firstOrNull()
        }
        assertEquals("PUT", sent.method)
        // Along with the message and requestStatus 1, the body must still list the shortcut and
        // the task by name.
        assertTrue(sent.body, sent.body.contains("\"welcomeMessage\":\"Welcome to the design team\"") &&
            sent.body.contains("\"requestStatus\":1") && sent.body.contains("\"shortcutName\":\"Leave policy\"") &&
            sent.body.contains("\"taskName\":\"Office tour\""))
    }

    @Test
    fun `a company announcement is marked read from its screen`() {
        val main = openInbox()
        openRow(main, "Office move")
        val screen = app.waitFor("the announcement") { main.shown<AnnouncementDialog>() }
        // Loading is judged by the detail request reaching the server, since this test reads no
        // view model.
        app.waitFor("the announcement's details") { app.server.requests("/api/Engage/Announcement/514").firstOrNull() }
        closePromptsOver(main, R.id.announcement_dialog)
        // The single bottom button marks the announcement read.
        tap(screen.getBottomView().findViewById(R.id.singleBtn))

        val sent = app.waitFor("the announcement read") { app.server.requests("/api/Engage/Announcement/Read").firstOrNull() }
        assertEquals("PUT", sent.method)
        // The read is a PUT naming announcement 514.
        assertTrue(sent.body, sent.body.contains("\"announcementId\":514"))
    }

    @Test
    fun `an HR notification is marked read, and implemented with a remark, from its screen`() {
        val main = openInbox()
        openRow(main, "Shift swap")
        val screen = app.waitFor("the HR notification") { main.shown<HrNotificationFragment>() }
        // The subject in the view model shows the notification has loaded.
        app.waitFor("the notification's subject") { screen.viewModel.subject.value?.takeIf { it == "Shift swap" } }
        closePromptsOver(main, R.id.hr_notification_fragment)
        tap(screen.getBottomView().findViewById(R.id.singleBtn))

        val sent = app.waitFor("the notification read") {
            app.server.requests("/api/Engage/Super/Announcement/Read").firstOrNull()
        }
        assertEquals("PUT", sent.method)
        // The read carries the notification's id 515 and its subject.
        assertTrue(sent.body, sent.body.contains("\"id\":515") && sent.body.contains("\"subject\":\"Shift swap\""))

        // read, the screen closes; opened again (the row's safe click counts wall-clock time, so a user's second
        // tap comes 3 s on), its footer's more-options row offers "Implement this"
        app.waitFor("the notification to close") { (main.shown<HrNotificationFragment>() == null).takeIf { it } }
        Thread.sleep(3100)
        openRow(main, "Shift swap")
        // !== makes sure a new fragment is returned, not the closed one still held in screen.
        val again = app.waitFor("the HR notification") { main.shown<HrNotificationFragment>()?.takeIf { it !== screen } }
        // The footer's Implement this text is found inside the new bottom view and must be shown
        // before it is tapped.
        tap(app.waitFor("implement this") { again.getBottomView().findViewsWithText("Implement this")?.takeIf { it.isShown } })
        // isResumed keeps the test from typing into the remark sheet before the sheet is fully up.
        val remark = app.waitFor("the remark sheet") { main.shown<HrRemarkDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.hr_remark_dialog)
        type(remark.binding.commentField, "Roll it out to my team")
        tap(remark.binding.yesButton)

        // Yes leads to two requests, an adoption request with employee code E221 and the
        // ImplementFeature PUT with the typed remark. They are waited for one after the other,
        // which says nothing of the order in which they were sent.
        val adoption = app.waitFor("the adoption request") { app.server.requests("/api/adoptionRequests").firstOrNull() }
        assertEquals("POST", adoption.method)
        assertTrue(adoption.body, adoption.body.contains("\"employeeCode\":\"E221\"") && adoption.body.contains("\"details\":\"New feature\""))
        val implement = app.waitFor("the implement request") { app.server.requests("/api/workforce/Subscription/ImplementFeature").firstOrNull() }
        assertEquals("PUT", implement.method)
        assertTrue(implement.body, implement.body.contains("\"id\":515") && implement.body.contains("\"remarks\":\"Roll it out to my team\""))
    }

    @Test
    fun `a loan is disbursed from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Car loan disbursal")
        val screen = app.waitFor("the loan disbursal") { main.shown<DispenseLoanFragment>() }
        // The loan detail with loanRequestId 520 must be in the view model, and the bottom buttons
        // shown, before disbursal is tapped.
        app.waitFor("the loan's details") { screen.createViewModel().loanDetail.value?.takeIf { it.loanRequestId == 520 } }
        app.waitFor("the disbursal buttons") { screen.bottomView.isShown.takeIf { it } }
        closePromptsOver(main, R.id.dispense_loan_fragment)
        tap(screen.bottomView.findViewById(R.id.approved))
        val sheet = app.waitFor("the disbursal sheet") { main.shown<DispenseLoanEditDialog>() }
        // The sheet's dueDate holds 80000 when it opens, the same value later checked as
        // approveLoanAmount.
        assertEquals("80000", sheet.viewModel.dueDate.value)
        closePromptsOver(main, R.id.dispense_loan_edit_dialog)
        tap(sheet.binding.applyButton)

        val sent = app.waitFor("the disbursal") { app.server.requests("/api/payroll/Loan/Dispersal/Approve").firstOrNull() }
        assertEquals("POST", sent.method)
        // The disbursal is a POST with actionStatus 1, the amount as a string, loanId 520 and
        // employee 222.
        assertTrue(sent.body, sent.body.contains("\"actionStatus\":1") && sent.body.contains("\"approveLoanAmount\":\"80000\"") &&
            sent.body.contains("\"loanId\":520") && sent.body.contains("\"employeeId\":222"))
    }

    @Test
    fun `an HR letter is generated on another template from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Relieving letter for Ravi")
        val screen = app.waitFor("the letter screen") { main.shown<LetterGenerateFragment>() }
        val vm = screen.createViewModel()
        // letterItems is read as a plain list, not LiveData; the wait holds until both templates
        // are there.
        app.waitFor("the letter's templates") { vm.letterItems.takeIf { it.size == 2 } }
        // The current template's name must show on the screen before it is changed.
        assertTrue(screen.binding.root.findViewsWithText("Relieving standard") != null)
        closePromptsOver(main, R.id.letter_generate_fragment)
        // changeTemplate and then the badge set a SearchableDialog config on the view model. Its
        // selectionCallback is then called with the other template's name, as a pick in that
        // dialog would do.
        tap(screen.binding.changeTemplate)
        tap(screen.binding.clBadge)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Relieving with experience")
        // The screen must show the picked template before the letter is generated.
        app.waitFor("the picked template") { screen.binding.root.findViewsWithText("Relieving with experience") }
        // The approval button must read Generate publish before it is tapped.
        tap(screen.footerView.findViewById<View>(R.id.btn_approval).also { assertTrue(it.findViewsWithText("Generate publish") != null) })

        val sent = app.waitFor("the letter's generation") { app.server.requests("/api/workforce/Letter/Generate").firstOrNull() }
        assertEquals("POST", sent.method)
        // The changed template shows as templateId 42 in the generation request, together with
        // letter type, request and employee ids.
        assertTrue(sent.body, sent.body.contains("\"templateId\":42") && sent.body.contains("\"letterTypeId\":12") &&
            sent.body.contains("\"requestId\":530") && sent.body.contains("\"employeeId\":230"))
    }

    @Test
    fun `an HR letter generated with no message code in the answer leaves the Inbox`() {
        // This data set answers the generation with success but carries no message code.
        val main = openInbox("server-data-inbox-letter-nocode")
        openRow(main, "Relieving letter for Ravi")
        val screen = app.waitFor("the letter screen") { main.shown<LetterGenerateFragment>() }
        app.waitFor("the letter's templates") { screen.createViewModel().letterItems.takeIf { it.size == 2 } }
        closePromptsOver(main, R.id.letter_generate_fragment)
        // The generate button is tapped only once it is enabled.
        tap(app.waitFor("the generate button") { screen.footerView.findViewById<View>(R.id.btn_approval).takeIf { it.isEnabled } })

        app.waitFor("the letter's generation") { app.server.requests("/api/workforce/Letter/Generate").firstOrNull() }
        // the stand-in's success carries no message code: the task is done all the same, and the
        // screen of the Inbox's only letter task closes
        app.waitFor("the letter screen to close") { (main.shown<LetterGenerateFragment>() == null).takeIf { it } }
    }

    @Test
    fun `a new joiner's social profile is approved with a welcome, then a hobby and a skill picked`() {
        val main = openInbox()
        openRow(main, "Social profile of Neha")
        val screen = app.waitFor("the social profile") { main.shown<SocialProfileFragment>() }
        // The joiner's name in the view model marks the profile as loaded.
        app.waitFor("the joiner's name") { screen.createViewModel().employeeName.value?.takeIf { it == "Neha Rao" } }
        closePromptsOver(main, R.id.social_profile_fragment)
        // The welcome text is typed before the picks; it goes out as sayHelloToColleagues.
        screen.binding.inputField.editText.setText("Welcome aboard, Neha")
        // Ch and Ko narrow each suggestion list before the wanted entry is kept.
        pickSuggestion(main, screen.binding.clHobby, "Ch", "Chess")
        pickSuggestion(main, screen.binding.clSkills, "Ko", "Kotlin")
        // The wait holds until Approve is enabled after the text and both picks are in.
        tap(app.waitFor("Approve on") { screen.getBottomView().findViewById<View>(R.id.approved).takeIf { it.isEnabled } })

        val sent = app.waitFor("the profile's approval") { app.server.requests("/api/Onboarding/socialprofile/inbox/Task").firstOrNull() }
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"requestStatus\":1") && sent.body.contains("\"employeeId\":231") &&
            sent.body.contains("\"whatDoYouLikeDoingInFreeTime\":\"Chess\"") && sent.body.contains("\"whatAreYourSkillset\":\"Kotlin\"") &&
            sent.body.contains("\"sayHelloToColleagues\":\"Welcome aboard, Neha\""))
    }

    @Test
    fun `a probationer is confirmed with a comment from the Inbox`() {
        val main = openInbox()
        openRow(main, "Confirm Arjun")
        val screen = app.waitFor("the confirmation") { main.shown<ConfirmationFragment>() }
        // Feedback items in the view model mark the confirmation's details as loaded.
        app.waitFor("the confirmation's details") { screen.createViewModel().feedbackItems.value?.takeIf { it.isNotEmpty() } }
        closePromptsOver(main, R.id.confirmation_fragment)
        // btn_approval opens ConfirmationCommentDialog for the remark.
        val confirm = screen.getBottomView().findViewById<View>(R.id.btn_approval)
        tap(app.waitFor("the confirm button") { confirm.takeIf { it.isEnabled } })
        val sheet = app.waitFor("the comment sheet") { main.shown<ConfirmationCommentDialog>() }
        closePromptsOver(main, R.id.confirmation_comment_dialog)
        sheet.binding.commentField.editText.setText("Met all goals")
        app.waitFor("a frame") { Unit }
        tap(sheet.binding.approveBtn)

        val sent = app.waitFor("the confirmation") { app.server.requests("/api/inbox/confirmation/Process").firstOrNull() }
        assertEquals("POST", sent.method)
        // Confirming sends actionTypeId C with the remark; the extension and termination tests
        // send E and T to the same path.
        assertTrue(sent.body, sent.body.contains("\"actionTypeId\":\"C\"") && sent.body.contains("\"remarks\":\"Met all goals\"") &&
            sent.body.contains("\"employeeId\":232"))
    }

    @Test
    fun `an onboarding checklist task is completed with a remark from the Inbox`() {
        val main = openInbox()
        openRow(main, "Joining checklist for Kavya")
        val screen = app.waitFor("the checklist") { main.shown<BoardingChecklistFragment>() }
        val list = screen.binding.details.getRecyclerView()
        // The task's row is found among the list's attached children by its text.
        val row = app.waitFor("the laptop task") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText("Hand over the laptop") != null }
        }
        closePromptsOver(main, R.id.boarding_checklist_fragment)
        // The row's binding comes from its BaseVh view holder and is cast to the checklist item
        // binding.
        val item = (list.getChildViewHolder(row) as BaseVh).binding as ItemBoardingChecklistBinding
        item.commentInput.setText("Laptop handed over")
        // This task's own submit button is tapped once it is enabled, after the comment is in.
        tap(app.waitFor("the task's submit") { item.uploadButton.takeIf { it.isEnabled } })

        val sent = app.waitFor("the task's completion") { app.server.requests("/api/Onboarding/inbox/Task").firstOrNull() }
        assertEquals("PUT", sent.method)
        // The task goes out with taskStatus true, its taskId 71, the remark, and the request and
        // employee ids.
        assertTrue(sent.body, sent.body.contains("\"taskId\":71") && sent.body.contains("\"taskStatus\":true") &&
            sent.body.contains("\"remarks\":\"Laptop handed over\"") && sent.body.contains("\"requestId\":540") &&
            sent.body.contains("\"employeeId\":240"))
        // The checklist screen must close once the task is done.
        app.waitFor("the checklist to close") { (main.shown<BoardingChecklistFragment>() == null).takeIf { it } }
    }

    @Test
    fun `an exit clearance task is cleared with a sub-status, a remark and a recovery from the Inbox`() {
        val main = openInbox()
        openRow(main, "Exit clearance for Rahul")
        val screen = app.waitFor("the clearance") { main.shown<ClearanceFragment>() }
        val list = screen.binding.details.getRecyclerView()
        // row() looks the row up again on each call and yields null until it is bound, so a rebind
        // after the status change still gives the current binding.
        fun row() = app.waitFor("the access card task") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText("Return the access card") != null }
                ?.let { (list.getChildViewHolder(it) as BaseVh).binding as? ItemClearanceChecklistBinding }
        }
        closePromptsOver(main, R.id.clearance_fragment)
        // Tapping the status text sets a SearchableDialog config; its selectionCallback is then
        // called with Returned, as a pick in that dialog would do.
        tap(row().statusText)
        (screen.createViewModel().dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Returned")
        // The picked sub-status must reach the row's item as categoryStatusId 2 before the other
        // fields are filled.
        app.waitFor("the picked sub-status") { row().infoItem?.subStatus?.takeIf { it.categoryStatusId == 2 } }
        // The binding is fetched again after that wait, so the fields typed into belong to the
        // current binding.
        val item = row()
        item.commentText.setText("Card returned")
        // The recovery typed as 150 is sent as a number, not as a string.
        item.recoveryAmountInput.setText("150")
        tap(app.waitFor("the task's submit") { item.uploadButton.takeIf { it.isEnabled } })

        val sent = app.waitFor("the clearance task") { app.server.requests("/api/inbox/Clearance/Task").firstOrNull() }
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"clearanceTaskId\":81") && sent.body.contains("\"clearanceRemarks\":\"Card returned\"") &&
            sent.body.contains("\"recoveryAmount\":150") && sent.body.contains("\"separationRequestId\":541") &&
            sent.body.contains("\"categoryStatusId\":2"))
        // The clearance screen must close after this task is cleared.
        app.waitFor("the clearance to close once its last task is cleared") { (main.shown<ClearanceFragment>() == null).takeIf { it } }
    }

    @Test
    fun `a leaver's final clearance is signed off with a recovery and a remark`() {
        val main = openInbox()
        openRow(main, "Final clearance for Sunil")
        val screen = app.waitFor("the final clearance") { main.shown<FinalClearanceFragment>() }
        val list = screen.binding.details.getRecyclerView()
        // The first attached row whose binding is the amount item; rows of other kinds give null
        // through as? and are passed over.
        val amount = app.waitFor("the recovery row") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstNotNullOfOrNull { (list.getChildViewHolder(it) as BaseVh).binding as? ItemFinalClearanceAmountBinding }
        }
        closePromptsOver(main, R.id.final_clearance_fragment)
        amount.firstInput.setText("1800")
        amount.secondInput.setText("All dues settled")
        val signOff = screen.getBottomView().findViewById<View>(R.id.singleBtn)
        // Sign-off must be both shown and enabled, after the two fields are filled.
        tap(app.waitFor("the sign-off button") { signOff.takeIf { it.isShown && it.isEnabled } })

        val sent = app.waitFor("the final clearance") { app.server.requests("/api/inbox/Clearance/FinalTask").firstOrNull() }
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"recoveryAmount\":1800") && sent.body.contains("\"clearanceRemarks\":\"All dues settled\"") &&
            sent.body.contains("\"finalSeparationRequestId\":\"542\""))
        app.waitFor("the final clearance to close") { (main.shown<FinalClearanceFragment>() == null).takeIf { it } }
    }

    @Test
    fun `a probation is extended by typed days from the confirmation's more options`() {
        val main = openInbox()
        openRow(main, "Confirm Arjun")
        val screen = app.waitFor("the confirmation") { main.shown<ConfirmationFragment>() }
        app.waitFor("the confirmation's details") { screen.createViewModel().feedbackItems.value?.takeIf { it.isNotEmpty() } }
        closePromptsOver(main, R.id.confirmation_fragment)
        // btn_more opens ConfirmationMoreSheetDialog as a child fragment of the screen, not as a
        // navigation destination.
        val more = screen.getBottomView().findViewById<View>(R.id.btn_more)
        tap(app.waitFor("the more button") { more.takeIf { it.isEnabled } })
        // So the sheet is looked for in the screen's childFragmentManager, and only once it is
        // resumed.
        val options = app.waitFor("the more options") {
            screen.childFragmentManager.fragments.filterIsInstance<ConfirmationMoreSheetDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        tap(options.binding.btnExtendProbation)
        val sheet = app.waitFor("the comment sheet") { main.shown<ConfirmationCommentDialog>() }
        closePromptsOver(main, R.id.confirmation_comment_dialog)
        sheet.binding.commentField.editText.setText("Needs another quarter")
        // The field named reasonField takes the days; 45 goes out as daysForStatus.
        sheet.binding.reasonField.editText.setText("45")
        tap(app.waitFor("the extend button") { sheet.binding.extendBtn.takeIf { it.isEnabled } })

        val sent = app.waitFor("the extension") { app.server.requests("/api/inbox/confirmation/Process").firstOrNull() }
        // Extending sends actionTypeId E with the days and the remark.
        assertTrue(sent.body, sent.body.contains("\"actionTypeId\":\"E\"") && sent.body.contains("\"daysForStatus\":45") &&
            sent.body.contains("\"remarks\":\"Needs another quarter\"") && sent.body.contains("\"employeeId\":232"))
    }

    @Test
    fun `an exit interview's answer is recorded from the Inbox`() {
        val main = openInbox()
        openRow(main, "Exit interview of Meena")
        // The exit interview opens in ConfirmationFragment as well.
        val screen = app.waitFor("the exit interview") { main.shown<ConfirmationFragment>() }
        // The question's text view is found first; then the first EditText under its parent,
        // searched depth-first, is taken as the answer field.
        val answer = app.waitFor("the question's answer field") {
            ArrayList<View>().also { screen.binding.root.findViewsWithText(it, "What should we improve?", View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull()?.let { question -> (question.parent as ViewGroup).firstEditText() }
        }
        closePromptsOver(main, R.id.confirmation_fragment)
        answer.setText("More mentoring")
        val submit = screen.getBottomView().findViewById<View>(R.id.singleBtn)
        tap(app.waitFor("the submit button") { submit.takeIf { it.isShown && it.isEnabled } })

        val sent = app.waitFor("the exit interview") { app.server.requests("/api/workforce/ExitInterview").firstOrNull() }
        assertEquals("POST", sent.method)
        // The answer is sent under subjectiveAnswer for request 550.
        assertTrue(sent.body, sent.body.contains("\"requestId\":550") && sent.body.contains("\"subjectiveAnswer\":\"More mentoring\""))
    }

    @Test
    fun `an HR letter is ignored from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Relieving letter for Ravi")
        val screen = app.waitFor("the letter screen") { main.shown<LetterGenerateFragment>() }
        app.waitFor("the letter's templates") { screen.createViewModel().letterItems.takeIf { it.size == 2 } }
        closePromptsOver(main, R.id.letter_generate_fragment)
        // one Ignore shows, the one that ignores: the footer's own Ignore has nothing behind it here
        assertEquals(1, all(screen.footerView).count { it is TextView && it.text.toString() == "Ignore" && it.isShown })
        // btn_more carries the Ignore text here, and tapping it sends the ignore.
        tap(screen.footerView.findViewById<View>(R.id.btn_more).also { assertTrue(it.findViewsWithText("Ignore") != null) })

        val sent = app.waitFor("the letter's ignore") { app.server.requests("/api/workforce/Letter/Ignore").firstOrNull() }
        assertEquals("POST", sent.method)
        // The ignore names the same request and employee as the generation tests.
        assertTrue(sent.body, sent.body.contains("\"requestId\":530") && sent.body.contains("\"employeeId\":230"))
    }

    @Test
    fun `a probationer is terminated on a picked date from the confirmation's more options`() {
        val main = openInbox()
        openRow(main, "Confirm Arjun")
        val screen = app.waitFor("the confirmation") { main.shown<ConfirmationFragment>() }
        app.waitFor("the confirmation's details") { screen.createViewModel().feedbackItems.value?.takeIf { it.isNotEmpty() } }
        closePromptsOver(main, R.id.confirmation_fragment)
        val more = screen.getBottomView().findViewById<View>(R.id.btn_more)
        tap(app.waitFor("the more button") { more.takeIf { it.isEnabled } })
        val options = app.waitFor("the more options") {
            screen.childFragmentManager.fragments.filterIsInstance<ConfirmationMoreSheetDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        tap(options.binding.btnTerminateEmp)
        val sheet = app.waitFor("the comment sheet") { main.shown<ConfirmationCommentDialog>() }
        closePromptsOver(main, R.id.confirmation_comment_dialog)
        sheet.binding.commentField.editText.setText("Missed the agreed goals")
        // Tapping containerLayout sets a DatePicker config; its selectionCallback gets the picked
        // day's millis, as a pick in the picker would give.
        tap(sheet.binding.containerLayout)
        (sheet.binding.viewModel!!.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 1, 15, 0, 0).millis)
        // Terminate is the sheet's rejectBtn, tapped once it is enabled.
        tap(app.waitFor("the terminate button") { sheet.binding.rejectBtn.takeIf { it.isEnabled } })

        val sent = app.waitFor("the termination") { app.server.requests("/api/inbox/confirmation/Process").firstOrNull() }
        // The millis come back as a local date-time string without a zone, sent with actionTypeId
        // T and the remark.
        assertTrue(sent.body, sent.body.contains("\"actionTypeId\":\"T\"") && sent.body.contains("\"dateOfTermination\":\"2027-01-15T00:00:00\"") &&
            sent.body.contains("\"remarks\":\"Missed the agreed goals\"") && sent.body.contains("\"employeeId\":232"))
    }

    @Test
    fun `a colleague's initiative is rated with a remark from the Inbox`() {
        val main = openInbox()
        openRow(main, "Feedback on the release checklist")
        val screen = app.waitFor("the initiative feedback") { main.shown<InitiativeFeedbackFragment>() }
        // requestDetail turning non-null marks the initiative as loaded.
        app.waitFor("the initiative's details") { screen.vm.requestDetail.value }
        assertTrue(app.server.requests("/api/pms/initiative/feedback/560/260").isNotEmpty())
        app.waitFor("the feedback buttons") { screen.bottomView.isShown.takeIf { it } }
        closePromptsOver(main, R.id.initiative_feedback_fragment)
        // A rating of 4f is sent as the integer 4.
        screen.binding.ratingBar.rating = 4f
        screen.binding.feedbackEditText.setText("Saves a day on every release")
        tap(screen.bottomView.findViewById(R.id.approved))

        val sent = app.waitFor("the initiative feedback") { app.server.requests("/api/pms/initiative/feedback/Submission").firstOrNull() }
        assertEquals("PUT", sent.method)
        // The submission is a PUT with feedbackActionId 28, the rating, the remark and the request
        // and employee ids.
        assertTrue(sent.body, sent.body.contains("\"feedbackActionId\":28") && sent.body.contains("\"rating\":4") &&
            sent.body.contains("\"remarks\":\"Saves a day on every release\"") && sent.body.contains("\"initiativeRequestId\":560") &&
            sent.body.contains("\"employeeId\":260"))
    }

    @Test
    fun `an initiative's feedback sent from the Inbox takes that task off the list, not the next one`() {
        // This data set lists a second feedback task, IT-561, besides the one opened.
        val main = openInbox("server-data-inbox-feedback-two")
        openRow(main, "Feedback on the release checklist")
        val screen = app.waitFor("the initiative feedback") { main.shown<InitiativeFeedbackFragment>() }
        app.waitFor("the feedback buttons") { screen.bottomView.isShown.takeIf { it } }
        closePromptsOver(main, R.id.initiative_feedback_fragment)
        screen.binding.ratingBar.rating = 4f
        screen.binding.feedbackEditText.setText("Saves a day on every release")
        tap(screen.bottomView.findViewById(R.id.approved))

        // After the submit, the screen moves on to the next task, IT-561, instead of closing.
        app.waitFor("the next task") { screen.vm.taskItem.inboxTaskId.takeIf { it == "IT-561" } }
        // The Inbox view model the screen holds must keep exactly one list row, and it must be
        // IT-561, which shows the submitted task was removed and not the next one.
        val rows = app.waitFor("one task left") {
            screen.inboxVm.items.value?.filterIsInstance<InboxItem.InboxListItem>()?.takeIf { it.size == 1 }
        }
        assertEquals("IT-561", rows.single().taskItem.inboxTaskId)
    }

    @Test
    fun `a shared resume is shortlisted and the shortlist submitted from the Inbox`() {
        val main = openInbox()
        openRow(main, "Resumes for QA Engineer")
        val screen = app.waitFor("the resume shortlisting") { main.shown<ResumeShortlistingFragment>() }
        val list = screen.binding.resumeList
        val row = app.waitFor("the candidate's row") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText("Nikhil Rao") != null }
        }
        closePromptsOver(main, R.id.resume_shortlisting_fragment)
        // The candidate row's approvalStatusText opens the status sheet.
        tap(((list.getChildViewHolder(row) as BaseVh).binding as ResumeItemBinding).approvalStatusText)
        val sheet = app.waitFor("the status sheet") { main.shown<ResumeShortlistingStatusDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.resume_status_dialog)
        val statuses = sheet.binding.statusList
        // Tapping the Shortlisted row makes the view model mark status id 1 as selected, which the
        // next wait checks.
        tap(app.waitFor("the Shortlisted status") {
            (0 until statuses.childCount).map { statuses.getChildAt(it) }.firstOrNull { it.findViewsWithText("Shortlisted") != null }
        })
        app.waitFor("the picked status") { screen.createViewModel().statusList.value?.firstOrNull { it.selected }?.takeIf { it.id == 1 } }
        // Update saves this candidate alone, with isFinalSubmit false.
        tap(sheet.binding.btnUpdate)

        val saved = app.waitFor("the candidate's status") {
            app.server.requests("/api/recruitment/action/ResumeShare/Request/Save").firstOrNull()
        }
        assertTrue(saved.body, saved.body.contains("\"candidateId\":901") && saved.body.contains("\"approvalStatus\":1") &&
            saved.body.contains("\"isFinalSubmit\":false"))
        closePromptsOver(main, R.id.resume_shortlisting_fragment)
        // The screen's approve button submits the shortlist as a second request on the same Save
        // path.
        tap(screen.bottomView.findViewById(R.id.approved))
        val submitted = app.waitFor("the shortlist's submit") {
            // getOrNull(1) waits for that second request; the first was the candidate's own save.
            app.server.requests("/api/recruitment/action/ResumeShare/Request/Save").getOrNull(1)
        }
        // The final submit carries finalStatus 2, isFinalSubmit true and the candidate's
        // approvalStatus 1.
        assertTrue(submitted.body, submitted.body.contains("\"finalStatus\":2") && submitted.body.contains("\"isFinalSubmit\":true") &&
            submitted.body.contains("\"approvalStatus\":1") && submitted.body.contains("\"transactionId\":\"TX-561\""))
    }

    @Test
    fun `a resume's status sheet updated with no status picked closes and saves nothing`() {
        val main = openInbox()
        openRow(main, "Resumes for QA Engineer")
        val screen = app.waitFor("the resume shortlisting") { main.shown<ResumeShortlistingFragment>() }
        val list = screen.binding.resumeList
        val row = app.waitFor("the candidate's row") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText("Nikhil Rao") != null }
        }
        closePromptsOver(main, R.id.resume_shortlisting_fragment)
        tap(((list.getChildViewHolder(row) as BaseVh).binding as ResumeItemBinding).approvalStatusText)
        val sheet = app.waitFor("the status sheet") { main.shown<ResumeShortlistingStatusDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.resume_status_dialog)
        // the candidate has no status yet (0): the sheet opens with none of its statuses picked
        app.waitFor("the sheet's statuses") {
            screen.createViewModel().statusList.value?.takeIf { s -> s.isNotEmpty() && s.none { it.selected } }
        }
        // Update is tapped with no status picked.
        tap(sheet.binding.btnUpdate)

        // The sheet must close, and no Save request may have been recorded at all.
        app.waitFor("the status sheet to close") { (main.shown<ResumeShortlistingStatusDialog>() == null).takeIf { it } }
        assertTrue(app.server.requests("/api/recruitment/action/ResumeShare/Request/Save").isEmpty())
    }

    @Test
    fun `a recruiter picked from the search is assigned openings of an approved position`() {
        val main = openInbox()
        openRow(main, "Recruiters for QA Lead")
        val screen = app.waitFor("the recruiter assignment") { main.shown<AssignRequiterFragment>() }
        // The job title in the view model marks the position as loaded.
        app.waitFor("the position's title") { screen.createViewModel().jobTitle.value?.takeIf { it == "QA Lead" } }
        addInternalRecruiter(main, screen)
        // The added recruiter must show in the internal list before submitting.
        app.waitFor("the recruiter's row") { screen.binding.internalRecyclerView.findViewsWithText("Sanjay Kumar") }
        closePromptsOver(main, R.id.assign_recruiter_fragment)
        tap(app.waitFor("the submit button") { screen.bottomView.findViewById<View>(R.id.singleBtn).takeIf { it.isEnabled } })

        val sent = app.waitFor("the recruiters' assignment") { app.server.requests("/api/recruitment/AssignPosition").firstOrNull() }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("\"requestId\":562") && sent.body.contains("\"employeeId\":270") &&
            sent.body.contains("\"name\":\"Sanjay Kumar") && sent.body.contains("\"recruiterType\":\"I\"") &&
            sent.body.contains("\"position\":2"))
    }

    @Test
    fun `an internal recruiter is removed after the external add sheet was opened`() {
        val main = openInbox()
        openRow(main, "Recruiters for QA Lead")
        val screen = app.waitFor("the recruiter assignment") { main.shown<AssignRequiterFragment>() }
        addInternalRecruiter(main, screen)
        val list = screen.binding.internalRecyclerView
        val row = app.waitFor("the recruiter's row") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText("Sanjay Kumar") != null }
        }
        closePromptsOver(main, R.id.assign_recruiter_fragment)
        // the external add sheet is opened and left with back, as a user does
        tap(screen.binding.addItemExternal)
        app.waitFor("the external add sheet") { main.shown<AddRecruiterDialog>()?.takeIf { it.isResumed } }
        // closePromptsOver pops every dialog destination above the assignment fragment, and here
        // that includes the external add sheet.
        closePromptsOver(main, R.id.assign_recruiter_fragment)
        // The row found earlier is removed through its deleteIcon.
        tap(((list.getChildViewHolder(row) as BaseVh).binding as ReqruiterItemBinding).deleteIcon)

        // The view model's primaryItems must become empty, and the row must then leave the list.
        app.waitFor("the internal recruiter to go") { screen.createViewModel().primaryItems.value?.takeIf { it.isEmpty() } }
        app.waitFor("the recruiter's row to go") { (list.findViewsWithText("Sanjay Kumar") == null).takeIf { it } }
    }

    /** On the recruiter assignment [screen], adds the internal recruiter Sanjay Kumar, picked from the search, for 2 openings. */
    private fun addInternalRecruiter(main: FragmentActivity, screen: AssignRequiterFragment) {
        // The add sheet is opened only once submitEnabled reads true.
        app.waitFor("the form to allow an add") { screen.createViewModel().submitEnabled.value?.takeIf { it } }
        closePromptsOver(main, R.id.assign_recruiter_fragment)
        tap(screen.binding.addItemInternal)
        val sheet = app.waitFor("the add recruiter sheet") { main.shown<AddRecruiterDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.add_recruiter_dialog)
        // Tapping the recruiter field opens RecruiterSearchDialog.
        tap(sheet.binding.etRecruiter)
        val search = app.waitFor("the recruiter search") { main.shown<RecruiterSearchDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.recruiter_search_dialog)
        // San is typed as the query, and the matching result row is tapped.
        search.binding.searchEdit.setText("San")
        val results = search.binding.searches.getRecyclerView()
        tap(app.waitFor("the recruiter Sanjay Kumar") {
            (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { it.findViewsWithText("Sanjay Kumar") != null }
        })
        // The picked name must show in the sheet's recruiter field before the count is typed.
        app.waitFor("the picked recruiter") { sheet.binding.etRecruiter.text.toString().takeIf { it.contains("Sanjay Kumar") } }
        closePromptsOver(main, R.id.add_recruiter_dialog)
        // The field named emailInput takes the 2 that the assignment later sends as position 2.
        sheet.binding.emailInput.setText("2")
        // Add is tapped once it is enabled, which returns the recruiter to the assignment screen's
        // internal list.
        tap(app.waitFor("the add button") { sheet.binding.approved.takeIf { it.isEnabled } })
    }

    /** Opens the suggestions from [box], types [query] and keeps the suggestion [pick]. */
    private fun pickSuggestion(main: FragmentActivity, box: View, query: String, pick: String) {
        tap(box)
        val dialog = app.waitFor("the suggestions") { main.shown<SuggestionsDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.social_profile_suggestions_dialog)
        dialog.binding.searchInput.setText(query)
        val list = dialog.binding.searches.getRecyclerView()
        // If the row is not among the attached children, the list is scrolled by 200 px and null
        // comes back, so the next try looks at the rows newly attached.
        val row = app.waitFor("the suggestion $pick") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewsWithText(pick) != null }
                ?: null.also { list.scrollBy(0, 200) }
        }
        tap(row)
        // submit keeps the picked suggestion; the wait after it holds until the dialog has closed.
        tap(dialog.binding.submit)
        app.waitFor("the suggestions to close") { (main.shown<SuggestionsDialog>() == null).takeIf { it } }
    }

    /** Logs in, starts MainActivity and taps its Inbox tab. */
    private fun openInbox(vararg data: String): FragmentActivity {
        // Data set names from the caller come before the inbox and base sets.
        app = ShellLogin(*data, "server-data-inbox", "server-data")
        // Makes AlarmManager report under Robolectric that exact alarms can be scheduled.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = app.startMain()
        // The bar must be shown before the Inbox tab is selected through selectedItemId.
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        return main
    }

    /** Taps the inbox row that shows [text]. */
    private fun openRow(main: FragmentActivity, text: String) {
        closePromptsOver(main, R.id.inbox_fragment)
        // If no view shows the text, scrollLists scrolls and the try yields null, so the search
        // repeats over the rows newly shown.
        var row = app.waitFor("the row $text") { main.findText(text) ?: null.also { main.scrollLists() } }
        // Climbs from the matched text to the RecyclerView's direct child, the item view; tap then
        // finds the part of it that takes clicks.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Closes the start-up prompts the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The wait is labelled with the destination's resource entry name.
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            // Only dialog destinations other than the target are popped. The block yields null
            // while any other destination is current, so the wait retries until the target is on
            // top.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    /**
     * The first view under this one whose text contains text, matched case-insensitively as
     * Android does, or null. Having one parameter, it does not clash with the three-parameter
     * member of View.
     */
    private fun View.findViewsWithText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /**
     * Children are tried in order, and each is searched fully before the next, so an EditText
     * nested in an earlier child comes before a later direct one.
     */
    private fun ViewGroup.firstEditText(): android.widget.EditText? =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOfOrNull { it as? android.widget.EditText ?: (it as? ViewGroup)?.firstEditText() }

    /** Taps [view]'s part that takes clicks, as a finger would. */
    private fun tap(view: View) {
        // The view itself if it has a click listener, else the first such view found depth-first
        // among its children.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The non-null assertion throws when nothing under view takes clicks.
        val target = clickable(view)!!
        // A disabled target fails here with its own description, instead of being clicked to no
        // effect.
        assertTrue("$target is enabled", target.isEnabled)
        target.also(::assertTappable).performClick()
        app.waitFor("a frame") { Unit }
    }
}
