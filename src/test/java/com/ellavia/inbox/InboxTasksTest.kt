/*
 * Exercises many Inbox task screens end to end under Robolectric: each test logs in with optional
 * data sets followed by the shared inbox and common ones, opens a task row by its text and waits
 * on a view model value or bound view that shows the data loaded. It then fills fields through
 * bindings, taps through comment or action sheets, and matches the request recorded by app.server,
 * mostly by substrings of the JSON body, so key names, quoting and number types are part of each
 * check. openActivityLog is a shared path for the two expense advance tests. openInbox assigns the
 * lateinit app that the other helpers read, and closePromptsOver runs before taps so queued
 * dialogs do not cover the screen.
 */
package com.ellavia.inbox

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.idle
import com.ellavia.android.app.scrollLists
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.inbox.details.assign_recruiter.AssignRecruiterJobStatusDialog
import com.ellavia.inbox.details.assign_recruiter.AssignRequiterFragment
import com.ellavia.inbox.details.assign_recruiter.ChangeStatusCommentDialog
import com.ellavia.inbox.details.expanse.ExpenseActivityLogsDialog
import com.ellavia.inbox.details.expanse.ExpenseAdvanceFragment
import com.ellavia.inbox.details.location_approval.ActionRequestLocationApprovalDialog
import com.ellavia.inbox.details.location_approval.InboxLocationApprovalFragmentDialog
import com.ellavia.inbox.details.offerletter.LetterCommentDialog
import com.ellavia.inbox.details.one_to_one.OneToOneFragment
import com.ellavia.inbox.details.offerletter.OfferLetterFragment
import com.ellavia.inbox.details.profile.ProfileCommentDialog
import com.ellavia.inbox.details.profile.VelteLinFragment
import com.ellavia.inbox.details.soltaLor.InitiativeReviewGoalCycleFragment
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.FragmentInboxDetailBinding
import com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl
import com.ellavia.inbox.databinding.ItemBoardingChecklistBinding
import com.ellavia.inbox.details.AddBuddyTaskDialog
import com.ellavia.inbox.details.InboxDetailFragmentDialog
import com.ellavia.inbox.details.LetterGenerateFragment
import com.ellavia.inbox.details.WelcomeFragment
import com.ellavia.inbox.details.checklist.BoardingChecklistFragment
import com.ellavia.talvovan.workflow.WorkflowFragment
import com.ellavia.talvovan.workflow.WorkflowFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Inbox's offer letter, location approval, profile change, goal-cycle and recruiter tasks from the
 * login (ShellLogin): the Inbox tab, the row a user taps, the task's screen and its sheet; each checks
 * what the HR stand-in received.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxTasksTest {

    /**
     * Assigned by openInbox at the start of each test; stopServer and every helper read it.
     */
    private lateinit var app: ShellLogin

    /**
     * Closes the login's server after each test, passed or failed.
     */
    @After
    fun stopServer() = app.server.close()

    @Test
    fun `an offer letter is approved with a comment from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Offer for Meera Iyer")
        val screen = app.waitFor("the offer letter") { main.shown<OfferLetterFragment>() }
        // Waits for the candidate's name to be bound, not only for the fragment, before other
        // fields are read.
        app.waitFor("the candidate's name") { screen.binding.cdNameValue.text.toString().takeIf { it == "Meera Iyer" } }
        assertEquals("Product Designer", screen.binding.designationText.text.toString())
        // The candidate was fetched by ids 901 and 540; the approval body carries TX-540.
        assertTrue(app.server.requests("/api/recruitment/CandidateBasicInformation/901/540").isNotEmpty())
        closePromptsOver(main, R.id.offer_letter_fragment)
        // approved on the bottom view opens a comment sheet instead of sending at once.
        tap(screen.getBottomView().findViewById(R.id.approved))
        val sheet = app.waitFor("the comment sheet") { main.shown<LetterCommentDialog>() }
        // The comment is set on the sheet's field and must come back as remarks in the body.
        sheet.binding.commentField.editText.setText("Welcome aboard")
        // The comment sheet is itself a dialog destination, so the pop loop stops at it and keeps
        // it open.
        closePromptsOver(main, R.id.letter_comment_dialog)
        tap(sheet.binding.approved)

        val sent = app.waitFor("the offer letter's approval") {
            app.server.requests("/api/recruitment/OfferLetter/Approve").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-540\"") && sent.body.contains("\"requestStatus\":1") &&
            sent.body.contains("\"remarks\":\"Welcome aboard\""))
    }

    @Test
    fun `an offer letter's header names the employee of its Inbox task`() {
        val main = openInbox()
        openRow(main, "Offer for Meera Iyer")
        val screen = app.waitFor("the offer letter") { main.shown<OfferLetterFragment>() }
        // Waits for the ui state whose heading is the offer letter string, so an earlier state is
        // not read.
        val header = app.waitFor("the header") { screen.viewModel.uiStateLiveData.value?.takeIf { it.heading == R.string.offer_letter } }
        // The header's title must be the task's employee name and its imageUrl empty.
        assertEquals(listOf("Kavya Nair", ""), listOf(header.title, header.imageUrl))
    }

    @Test
    fun `an offer letter's workflow opens from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Offer for Meera Iyer")
        val screen = app.waitFor("the offer letter") { main.shown<OfferLetterFragment>() }
        closePromptsOver(main, R.id.offer_letter_fragment)
        // viewWorkflow sits in the expanded view and is tapped only once it is shown.
        tap(app.waitFor("the workflow link") { screen.expandedView.findViewById<View>(R.id.viewWorkflow).takeIf { it.isShown } })
        // view != null makes sure the workflow fragment has created its view before its arguments
        // are read.
        val workflow = app.waitFor("the workflow") { main.shown<WorkflowFragment>()?.takeIf { it.view != null } }
        // the offer letters' workflow (90)
        assertEquals(90, WorkflowFragmentArgs.fromBundle(workflow.requireArguments()).item.flowId)
    }

    @Test
    fun `a manager approves a check-in made outside the approved locations`() {
        val main = openInbox()
        openRow(main, "Check-in outside the fence")
        val screen = app.waitFor("the location approval") { main.shown<InboxLocationApprovalFragmentDialog>() }
        // The place name is the sign that the check-in's details have loaded.
        app.waitFor("the check-in's place") { screen.vm.locationName.value?.takeIf { it == "Kochi" } }
        // The coordinates are shown as latitude and longitude joined by a comma and a space.
        assertEquals("9.9658, 76.2421", screen.vm.coordinates.value)
        // The details were fetched by the transaction TX-541, the id the approval body must carry.
        assertTrue(app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/TX-541").isNotEmpty())
        closePromptsOver(main, R.id.location_approval_dialog)
        tap(screen.getBottomView().findViewById(R.id.approved))
        val sheet = app.waitFor("the approve sheet") { main.shown<ActionRequestLocationApprovalDialog>() }
        // The remark typed here must come back as approverRemarks in the body.
        sheet.binding.remarksField.editText.setText("Stock count approved")
        closePromptsOver(main, R.id.detail_action_dialog_location_approval)
        tap(sheet.binding.approved)

        val sent = app.waitFor("the location approval") {
            app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/Approve").firstOrNull()
        }
        // transactionId is a JSON string and actionStatus a number.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-541\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Stock count approved\""))
    }

    @Test
    fun `a check-in whose details fail to load shows nothing of the check-in opened before it`() {
        // The location data set is passed so it comes before the shared ones.
        val main = openInbox("server-data-inbox2-location")
        openRow(main, "Check-in outside the fence")
        val first = app.waitFor("the location approval") { main.shown<InboxLocationApprovalFragmentDialog>() }
        app.waitFor("the check-in's place") { first.vm.locationName.value?.takeIf { it == "Kochi" } }
        // Pops prompts over the first approval; the approval itself is then popped to get back to
        // the Inbox.
        closePromptsOver(main, R.id.location_approval_dialog)
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.popBackStack()
        // the second check-in's details are not on the server
        openRow(main, "Check-in at the airport")
        // !== first makes the wait hold out for a new dialog instance instead of the one just
        // dismissed.
        val second = app.waitFor("the second location approval") { main.shown<InboxLocationApprovalFragmentDialog>()?.takeIf { it !== first } }
        // Waits until the second check-in's details have been requested, so the load has been
        // tried before the checks.
        app.waitFor("the details' request") { app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/TX-552").firstOrNull() }
        // loaderState turning false marks the end of the load, whatever its outcome.
        app.waitFor("the load's end") { second.vm.loaderState.value?.takeIf { !it } }
        // The scroll view is gone and the detail's title empty: nothing of the first check-in
        // shows on the second.
        assertEquals(View.GONE, (second.binding as FragmentLocationApprovalBindingImpl).scrollView.visibility)
        assertEquals("", second.vm.detailLiveData.value?.title)
    }

    @Test
    fun `a location approval's workflow opens from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Check-in outside the fence")
        val screen = app.waitFor("the location approval") { main.shown<InboxLocationApprovalFragmentDialog>() }
        app.waitFor("the check-in's place") { screen.vm.locationName.value?.takeIf { it == "Kochi" } }
        closePromptsOver(main, R.id.location_approval_dialog)
        // Taps the workflow link once it is shown; the test holds when the workflow fragment then
        // creates its view.
        tap(app.waitFor("the workflow link") { screen.expandedView.findViewById<View>(R.id.viewWorkflow).takeIf { it.isShown } })
        app.waitFor("the workflow") { main.shown<WorkflowFragment>()?.takeIf { it.view != null } }
    }

    @Test
    fun `an employee's personal details change is approved from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Marital status change")
        val screen = app.waitFor("the profile change") { main.shown<VelteLinFragment>() }
        // The !! fails the test if the data binding has no view model set.
        val vm = screen.binding.viewModel!!
        // A non-empty detail list shows the changed details have loaded.
        app.waitFor("the changed details") { vm.detailList.value?.takeIf { it.isNotEmpty() } }
        // The changes were fetched by TX-542 and employee 242.
        assertTrue(app.server.requests("/api/workforce/globalSearch/EmployeePersonalHistory/TX-542/242").isNotEmpty())
        closePromptsOver(main, R.id.velte_lin_fragment)
        // This screen's bottom view is a property, where other screens use getBottomView().
        tap(screen.bottomView.findViewById(R.id.approved))
        val sheet = app.waitFor("the comment sheet") { main.shown<ProfileCommentDialog>() }
        sheet.binding.commentField.editText.setText("Certificate seen")
        closePromptsOver(main, R.id.velte_lin_comment_dialog)
        // The sheet's approveButton sends the approval with the typed comment.
        tap(sheet.binding.approveButton)

        val sent = app.waitFor("the personal details approval") {
            app.server.requests("/api/workforce/Employee/PersonalInformationApproval").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-542\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Certificate seen\""))
    }

    @Test
    fun `a goal cycle is initiated from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Goal cycle 2027")
        val screen = app.waitFor("the goal cycle") { main.shown<InitiativeReviewGoalCycleFragment>() }
        // footerText containing the policy name is the sign that the goal cycle loaded.
        app.waitFor("the goal cycle's policy") { screen.viewModel.footerText.value?.takeIf { it.contains("Engineering goals") } }
        assertTrue(app.server.requests("/api/pms/goal/initiated/task/543").isNotEmpty())
        closePromptsOver(main, R.id.initiative_review_goal_fragment)
        // The button must be shown and laid out with a non-zero width before it is tapped.
        tap(app.waitFor("the initiate button") { screen.bottomView.findViewById<View>(R.id.btn_approval).takeIf { it.isShown && it.width > 0 } })

        val sent = app.waitFor("the goal cycle's initiation") {
            // Only a PUT on this path counts as the initiation.
            app.server.requests("/api/pms/goal/initiated/task").firstOrNull { it.method == "PUT" }
        }
        // actionStatus is sent as the JSON string "1", while goalInitiatedId is a number.
        assertTrue(sent.body, sent.body.contains("\"goalInitiatedId\":77") && sent.body.contains("\"actionStatus\":\"1\""))
    }

    @Test
    fun `an approved position's job status is changed with a comment from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Recruiters for Data Analyst")
        val screen = app.waitFor("the recruiter assignment") { main.shown<AssignRequiterFragment>() }
        // The job title, read through the fragment's createViewModel(), is the sign that the
        // position's details loaded.
        app.waitFor("the position's title") { screen.createViewModel().jobTitle.value?.takeIf { it == "Data Analyst" } }
        assertTrue(app.server.requests("/api/recruitment/TalvoVan/Request/Details").isNotEmpty())
        closePromptsOver(main, R.id.assign_recruiter_fragment)
        // setStatus opens the job status sheet.
        tap(screen.binding.setStatus)
        val status = app.waitFor("the job status sheet") { main.shown<AssignRecruiterJobStatusDialog>() }
        // radioTwo is checked with assertTappable and clicked directly, skipping tap's listener
        // search and enabled check.
        status.binding.radioTwo.also(::assertTappable).performClick()
        // btnUpdate leads on to a comment sheet, not to the request.
        tap(status.binding.btnUpdate)
        val sheet = app.waitFor("the comment sheet") { main.shown<ChangeStatusCommentDialog>() }
        sheet.binding.commentField.editText.setText("Position put on hold")
        closePromptsOver(main, R.id.change_status_comment_dialog)
        // doneBtn sends the status change with the typed comment.
        tap(sheet.binding.doneBtn)

        val sent = app.waitFor("the job status change") {
            app.server.requests("/api/recruitment/jobpostingdetails/PositionStatus").firstOrNull()
        }
        // taskId is a JSON string while positionId is a number.
        assertTrue(sent.body, sent.body.contains("\"taskId\":\"IT-544\"") && sent.body.contains("\"remarks\":\"Position put on hold\"") &&
            sent.body.contains("\"positionId\":544"))
    }

    @Test
    fun `an expense advance's activity log opens from its Inbox task`() {
        openActivityLog()
        // The log was fetched by a path made of the advance's ids and its transaction TX-510.
        assertTrue(app.server.requests("/api/Expense/AdvanceRequest/ActivityLog/70/510/TX-510/216").isNotEmpty())
    }

    /**
     * Has no checks of its own: it holds when openActivityLog, with the log data set first, sees
     * two rows even though one entry carries no old amount.
     */
    @Test
    fun `an expense advance's activity log lists an entry that carries no old amount`() {
        // the first entry of a log, the advance's creation, has no earlier amount
        openActivityLog("server-data-inbox2-advance-log")
    }

    /** Opens the travel advance from the Inbox and its activity log, and waits for the log's two rows. */
    private fun openActivityLog(vararg data: String) {
        // Data sets given here go ahead of the shared ones.
        val main = openInbox(*data)
        openRow(main, "Travel advance")
        val screen = app.waitFor("the expense advance screen") { main.shown<ExpenseAdvanceFragment>() }
        // The advance code is the sign that the advance's details have loaded.
        app.waitFor("the advance's details") { screen.viewModel.advanceData.value?.takeIf { it.advanceCode == "ADV-510" } }
        closePromptsOver(main, R.id.expense_advance_fragment)
        tap(screen.binding.viewActivityLog)
        val logs = app.waitFor("the activity log") { main.shown<ExpenseActivityLogsDialog>() }
        // The log's details view wraps a RecyclerView, reached through getRecyclerView.
        val list = logs.binding.details.getRecyclerView()
        // Counts the adapter's items, not the views laid out, so both entries count even when one
        // is off screen.
        app.waitFor("the log's rows") { list.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    fun `a task already acted on opens once its workflow is looked up, and back leaves me on the Inbox`() {
        // the travel advance with a status: its row looks up the task's workflow, then opens the advance
        val main = openInbox("server-data-inbox2-advance-status")
        // With the status data set, the row looks up the workflow before the advance opens, so the
        // wait below covers both steps.
        openRow(main, "Travel advance")
        val screen = app.waitFor("the expense advance screen") { main.shown<ExpenseAdvanceFragment>() }
        app.waitFor("the advance's details") { screen.viewModel.advanceData.value?.takeIf { it.advanceCode == "ADV-510" } }
        closePromptsOver(main, R.id.expense_advance_fragment)

        // back, as a user goes back: the Inbox is drawn again and the advance does not open again by itself
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.popBackStack()
        // Idles 1000 before the check, giving any re-open set off by the Inbox's redraw time to
        // happen.
        idle(1000)
        // shown yields null when no ExpenseAdvanceFragment is on screen.
        assertEquals(null, main.shown<ExpenseAdvanceFragment>())
        // The Inbox list must end up as the current destination once prompts are popped.
        closePromptsOver(main, R.id.inbox_fragment)
    }

    @Test
    fun `a 1-1 meeting request is accepted with a typed plan`() {
        val main = openInbox()
        openRow(main, "1:1 with Arun Pillai")
        val screen = app.waitFor("the 1:1 request") { main.shown<OneToOneFragment>() }
        // The progress text is the sign that the request has loaded.
        app.waitFor("the request's progress") { screen.viewModel.progress.value?.takeIf { it == "Closed the Q4 report" } }
        // The request was fetched by ids 545 and 245.
        assertTrue(app.server.requests("/api/pms/oneonone/request/545/245").isNotEmpty())
        // The plan is typed before the prompts are popped and before the approve tap.
        screen.binding.planField.editText.setText("Hand over the dashboards")
        closePromptsOver(main, R.id.one_to_one_fragment)
        // approved sends the acceptance at once, with no sheet in between.
        tap(screen.getBottomView().findViewById(R.id.approved))

        val sent = app.waitFor("the 1:1 acceptance") { app.server.requests("/api/pms/oneonone/request/Approve").firstOrNull() }
        // oneOnOneRequestId 91 comes from the fetched request, not from the task's 545.
        assertTrue(sent.body, sent.body.contains("\"oneOnOneRequestId\":91") && sent.body.contains("\"actionId\":28") &&
            sent.body.contains("\"requestPlan\":\"Hand over the dashboards\""))
    }

    @Test
    fun `a 1-1 meeting request whose reply lacks the employee's details opens`() {
        // This data set's reply lacks the employee's details; reaching the progress text shows the
        // screen still loads.
        val main = openInbox("server-data-inbox2-oneonone-noemployee")
        openRow(main, "1:1 with Arun Pillai")
        val screen = app.waitFor("the 1:1 request") { main.shown<OneToOneFragment>() }
        app.waitFor("the request's progress") { screen.viewModel.progress.value?.takeIf { it == "Closed the Q4 report" } }
    }

    @Test
    fun `an HR letter on a template set up for e-signing shows the signing card`() {
        val main = openInbox()
        openRow(main, "Relieving letter for Anil")
        val screen = app.waitFor("the letter screen") { main.shown<LetterGenerateFragment>() }
        // The screen posts an e-sign check naming template 51 and request 546, without any tap.
        val signing = app.waitFor("the e-sign check") { app.server.requests("/api/Integration/DigitalSign/inbox").firstOrNull() }
        assertTrue(signing.body, signing.body.contains("\"letterTemplateId\":51") && signing.body.contains("\"requestId\":546") &&
            signing.body.contains("\"provider\":\"signdesk\""))
        // The shown cardView is the signing card.
        app.waitFor("the signing card") { screen.binding.cardView.isShown.takeIf { it } }
        // With the signing card shown, btn_approval must be disabled.
        assertTrue(!screen.footerView.findViewById<View>(R.id.btn_approval).isEnabled)
    }

    @Test
    fun `a new joiner's buddy and a buddy task are assigned with the team welcome`() {
        val main = openInbox()
        openRow(main, "Welcome Sameer")
        val screen = app.waitFor("the welcome screen") { main.shown<WelcomeFragment>() }
        // The wait is on the details request, before the form is filled.
        app.waitFor("the welcome's details") { app.server.requests("/api/Onboarding/WelcomeMessage/Task/Details/547/247").firstOrNull() }
        closePromptsOver(main, R.id.welcome_fragment)
        // A partial name is typed first, so the suggestions narrow to one entry.
        screen.binding.employeeField.autoComplete.setText("Arun")
        // the typed name's suggestions (the empty field's search lists everyone)
        app.waitFor("the buddy suggestions") { screen.vm().employeeNames.value?.takeIf { it == listOf("Arun Pillai #E251") } }
        // The full suggestion text is then set as the pick; the body must carry buddy id 251.
        screen.binding.employeeField.autoComplete.setText("Arun Pillai #E251")
        // the form goes on past the search's delay (300 ms) after the pick
        idle(300)
        // The welcome message is typed only after the idle that follows the pick.
        screen.binding.welcomeMessageField.editText.setText("Glad to have you, Sameer")
        // canSubmit turns true only once both the buddy and the message are filled.
        app.waitFor("the form to allow a submit") { screen.vm().canSubmit.value?.takeIf { it } }
        // tvAddMore opens the buddy task sheet.
        tap(screen.binding.tvAddMore)
        val sheet = app.waitFor("the buddy task sheet") { main.shown<AddBuddyTaskDialog>() }
        closePromptsOver(main, R.id.add_buddy_task_dialog)
        sheet.binding.nameField.editText.setText("Show the build pipeline")
        // emailField holds the due day here: the text 3 must come back as the number dueDay 3.
        sheet.binding.emailField.editText.setText("3")
        tap(sheet.binding.saveButton)
        // After the sheet saves, prompts are popped back to the welcome screen so its footer can
        // be tapped.
        closePromptsOver(main, R.id.welcome_fragment)
        // approved sends the buddy, the task and the message in one request.
        tap(screen.footerView.findViewById(R.id.approved))

        val sent = app.waitFor("the welcome") { app.server.requests("/api/Onboarding/WelcomeMessage/inbox/Task").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"assignbuddyId\":251") && sent.body.contains("\"taskName\":\"Show the build pipeline\"") &&
            sent.body.contains("\"dueDay\":3") && sent.body.contains("\"welcomeMessage\":\"Glad to have you, Sameer\""))
    }

    @Test
    fun `a new joiner reads the team's welcome note from the Inbox`() {
        val main = openInbox()
        openRow(main, "Welcome note from your team")
        val screen = app.waitFor("the welcome note") { main.shown<WelcomeFragment>() }
        // The message read from the field is the sign that the note loaded.
        app.waitFor("the note's message") {
            screen.binding.welcomeMessageField.editText.text.toString().takeIf { it == "Welcome aboard, Nisha" }
        }
        // The note was fetched by request 551 and employee 251.
        assertTrue(app.server.requests("/api/Onboarding/WelcomeNote/Task/Details/551/251").isNotEmpty())
        closePromptsOver(main, R.id.welcome_fragment)
        // singleBtn, the footer's one button, is tapped once it is shown.
        tap(app.waitFor("the read button") { screen.footerView.findViewById<View>(R.id.singleBtn).takeIf { it.isShown } })

        val sent = app.waitFor("the note's reading") { app.server.requests("/api/Onboarding/ReadWelcomeMessage").firstOrNull() }
        // The reading is a PUT.
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"requestId\":551") && sent.body.contains("\"employeeId\":251") &&
            sent.body.contains("\"requestStatus\":1"))
    }

    @Test
    fun `a pre-boarding checklist task is completed with a remark from the Inbox`() {
        val main = openInbox()
        openRow(main, "Pre-joining checklist for Farah")
        val screen = app.waitFor("the checklist") { main.shown<BoardingChecklistFragment>() }
        // details wraps the checklist's RecyclerView.
        val list = screen.binding.details.getRecyclerView()
        // The task's text is found anywhere in the activity, then traced up to its row.
        var row = app.waitFor("the documents task") { main.findText("Send the offer documents") }
        // Climbs to this list's direct child, compared by identity, so the row's view holder can
        // be fetched.
        while (row.parent !== list) row = row.parent as View
        closePromptsOver(main, R.id.boarding_checklist_fragment)
        // Both casts fail if the row is not a BaseVh holding an ItemBoardingChecklistBinding.
        val item = (list.getChildViewHolder(row) as BaseVh).binding as ItemBoardingChecklistBinding
        // The remark is set on the row's own comment input.
        item.commentInput.setText("Documents sent")
        // uploadButton must turn enabled after the remark and is tapped only then.
        tap(app.waitFor("the task's submit") { item.uploadButton.takeIf { it.isEnabled } })

        val sent = app.waitFor("the task's completion") { app.server.requests("/api/Preboarding/inbox/Task").firstOrNull() }
        // The completion is a PUT.
        assertEquals("PUT", sent.method)
        // taskId 81 and requestId 548 are numbers in the body.
        assertTrue(sent.body, sent.body.contains("\"taskId\":81") && sent.body.contains("\"remarks\":\"Documents sent\"") &&
            sent.body.contains("\"requestId\":548"))
    }

    @Test
    fun `a review cycle is initiated from its Inbox task`() {
        val main = openInbox()
        openRow(main, "Review cycle H2 2026")
        val screen = app.waitFor("the review initiation") { main.shown<InitiativeReviewGoalCycleFragment>() }
        // reviewInitiatedId 88 in the details is the sign that the review loaded.
        app.waitFor("the review's details") { screen.viewModel.goalDetails.value?.takeIf { it.reviewInitiatedId == 88 } }
        assertTrue(app.server.requests("/api/pms/goal/review/initiation/task/549").isNotEmpty())
        closePromptsOver(main, R.id.initiative_review_goal_fragment)
        // Waits for the bottom view to be shown, then taps the btn_approval found in it.
        tap(app.waitFor("the initiate button") { screen.bottomView.takeIf { it.isShown } }.findViewById(R.id.btn_approval))

        val sent = app.waitFor("the review's initiation") {
            // Only a PUT on this path counts as the initiation.
            app.server.requests("/api/pms/goal/review/initiation/task").firstOrNull { it.method == "PUT" }
        }
        // actionStatus is the JSON string "1", as in the goal cycle, under the key
        // goalReviewInitiatedId.
        assertTrue(sent.body, sent.body.contains("\"goalReviewInitiatedId\":88") && sent.body.contains("\"actionStatus\":\"1\""))
    }

    @Test
    fun `a worked comp-off is sent for approval with a remark from its verification`() {
        val main = openInbox()
        openRow(main, "Comp-off for 6 Dec")
        val detail = app.waitFor("the comp-off verification") { main.shown<InboxDetailFragmentDialog>() }
        // A non-empty item list shows the comp-off rows have loaded.
        app.waitFor("the comp-off rows") { detail.vm.items.value?.takeIf { it.isNotEmpty() } }
        // The comp-off was fetched as request 550.
        assertTrue(app.server.requests("/api/timeoffice/CompOff/Request/550").isNotEmpty())
        // This detail has a remark field, set through FragmentInboxDetailBinding after the prompts
        // are popped.
        closePromptsOver(main, R.id.inbox_detail_dialog)
        (detail.binding as FragmentInboxDetailBinding).inputField.editText.setText("Worked the Saturday release")
        // Send for approval is tapped once the button is shown.
        tap(app.waitFor("send for approval") { detail.footerView.findViewById<View>(R.id.btn_approval).takeIf { it.isShown } })

        val sent = app.waitFor("the comp-off's initiation") { app.server.requests("/api/timeoffice/CompOff/Initiate").firstOrNull() }
        // The body must carry the typed remark and actionStatus 21.
        assertTrue(sent.body, sent.body.contains("\"compOffId\":550") && sent.body.contains("\"actionStatus\":21") &&
            sent.body.contains("\"remarks\":\"Worked the Saturday release\""))
    }

    /**
     * Data sets given here go ahead of the inbox and common sets.
     */
    private fun openInbox(vararg data: String): FragmentActivity {
        app = ShellLogin(*data, "server-data-inbox2", "server-data")
        // Set before startMain so the app's start-up already sees exact alarms as allowed.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = app.startMain()
        // Waits for the bottom navigation to be shown, then selects the Inbox graph.
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        return main
    }

    /** Taps the inbox row that shows [text]. */
    private fun openRow(main: FragmentActivity, text: String) {
        // Pops prompts over the Inbox list so the row is reachable.
        closePromptsOver(main, R.id.inbox_fragment)
        // A miss scrolls the lists and yields null, so the next try can see more rows.
        var row = app.waitFor("the row $text") { main.findText(text) ?: null.also { main.scrollLists() } }
        // Climbs to the RecyclerView's direct child, the row that takes the click.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Closes the start-up prompts the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            // Pops dialog destinations until the target is on top; a non-dialog destination ends
            // the loop.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private fun tap(view: View) {
        // Finds the first view with a click listener, depth first, starting with the view itself.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Fails the test when nothing in the subtree has a click listener.
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        target.also(::assertTappable).performClick()
        // A wait whose block is non-null at once, run after the click.
        app.waitFor("a frame") { Unit }
    }
}
