/*
 * Drives the work plan screens on MainActivity against the HR server started at login. The submit
 * test goes from the Request tab's tile to WorkPlanFragment, opens AddWorkPlanRequestFragment,
 * picks a city for the first day from the SheetSelection list and taps submit twice, because the
 * first tap only counts the entry. The plan list then sends the plan. The approval tests open an
 * Inbox row by its title, decide each day by ticking its box and giving a remark, and confirm with
 * a comment. The share test repeats the two-tap step before the share sheet sends. Each test
 * checks the recorded request bodies by substring and then waits for the screen to close.
 */
package com.ellavia.workplan

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.all
import com.ellavia.android.app.chips
import com.ellavia.android.app.fragments
import com.ellavia.android.app.assertTappable
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.request.RequestFragment
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.workplan.databinding.ItemAddWorkRequestBinding
import com.ellavia.workplan.databinding.WorkplanItemBinding
import com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsDialog
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalCommentDialog
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalFragment
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalRemarkDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minibugdev.sheetselection.SheetSelection
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Work plans: my plan from the Request tab's work plan tile (the plan list, its add screen with the week's
 * days from the HR stand-in, a city picked for the first day, then submitted from the list); a plan waiting
 * in the Inbox with one day approved and one rejected by their own check boxes, each with a remark, sent
 * with a comment; a plan asked for in the Inbox shared with a city picked.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class WorkPlanScreenTest {

    /**
     * Set at the start of each test and read by every helper. stopServer closes its server.
     */
    private lateinit var shell: ShellLogin
    /**
     * The activity whose fragment manager find searches and whose views the waits read.
     */
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        // Skipped when a test fails before logging in.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I submit my work plan from the Request tab with a city picked for the first day`() {
        shell = ShellLogin("server-data-talent-workplan", "server-data")
        // Lets the shadow AlarmManager report that exact alarms may be scheduled, before the main
        // screen starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        // Waits for the tab's own view to be shown, so it can be tapped as a user taps it rather
        // than selected by id.
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById<View>(R.id.request_nav_graph))
        val tab = shell.waitFor("the Request tab") { find<RequestFragment>()?.takeIf { it.isResumed } }
        // The tile is matched by its displayed work_plan text, so the lookup follows the app's
        // locale.
        val title = main.getString(com.ellavia.domain.R.string.work_plan)
        tap(shell.waitFor("the work plan tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })

        val plan = shell.waitFor("the plan list") { find<WorkPlanFragment>()?.takeIf { it.isResumed } }
        val vm = plan.createViewModel()
        // Waits until the list's view model has both cities, before the add screen is opened.
        shell.waitFor("the cities") { vm.cityList.takeIf { it.size == 2 } }
        // Tapping the root layout is what opens the add screen.
        tap(plan.binding.rootLayout)
        val add = shell.waitFor("the add screen") { find<AddWorkPlanRequestFragment>()?.takeIf { it.isResumed } }
        val rows = add.binding.workPlanList
        // The server's week holds two days, so the adapter must report two rows.
        shell.waitFor("the week's days") { rows.adapter?.itemCount?.takeIf { it == 2 } }
        // Returns null until the RecyclerView has laid out position 0 with the add-row layout.
        val first = shell.waitFor("the first row") {
            (rows.findViewHolderForAdapterPosition(0) as? com.ellavia.essentials.ui.adapter.BaseVh)?.binding as? ItemAddWorkRequestBinding
        }
        // Tapping the city area opens the searchable list that pick works in.
        tap(first.clCity)
        pick("Pune")
        // The choice is checked on the add screen's view model, which owns the rows.
        shell.waitFor("the city") { add.createViewModel().workPlanItems.value?.firstOrNull()?.takeIf { it.city == "Pune" } }

        // the first tap counts the entry, the second hands the days to the plan list
        tap(add.binding.submitButton)
        // An entry count of 1 shows that the first tap was taken.
        shell.waitFor("the entry counted") { add.createViewModel().entryCount.value?.takeIf { it == 1 } }
        // the button's safe click listener takes a second tap only 3 s (wall clock) after the first
        val firstTap = System.currentTimeMillis()
        // Polls real time, because idling the Robolectric looper does not move
        // System.currentTimeMillis.
        shell.waitFor("a user's pause") { (System.currentTimeMillis() - firstTap > 3000).takeIf { it } }
        tap(add.binding.submitButton)
        shell.waitFor("the add screen to close") { add.isAdded.takeIf { !it } }
        // Once the add screen has closed, the plan list's view model holds both days.
        shell.waitFor("the plan's days") { vm.workPlanItems.value?.takeIf { it.size == 2 } }
        // This tap sends the plan.
        tap(plan.binding.submitButton)

        val sent = shell.waitFor("the plan") { shell.server.requests("/api/wfh/plan/Request").singleOrNull() }
        // Checks substrings of the body: employee 101, two different city codes (one for each day)
        // and a shared plan date. The body itself is the failure message.
        assertTrue(sent.body, sent.body.contains("\"employeeId\":101") && sent.body.contains("\"cityCode\":12")
            && sent.body.contains("\"cityCode\":11") && sent.body.contains("\"sharedPlanDate\":\"2026-12-14\""))
        // The server's success text, posted on the list's view model.
        shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Work plan submitted" } }
        shell.waitFor("the plan list to close") { plan.isAdded.takeIf { !it } }
    }

    @Test
    fun `I approve one day of a work plan and reject the other from its Inbox task with remarks and a comment`() {
        val approval = openApproval()
        val vm = approval.createViewModel()
        // Approves the first day. The wait below confirms that the second day is still undecided,
        // at 0.
        decide(approval, 0, R.id.approved, "Office day is fine")
        shell.waitFor("the first day approved") { vm.taskDetails.value?.takeIf { it[0].actionId == 1 && it[1].actionId == 0 } }
        // Rejecting sets the second day's actionId to 2.
        decide(approval, 1, R.id.reject, "Remote is not possible")
        shell.waitFor("the second day rejected") { vm.taskDetails.value?.takeIf { it[1].actionId == 2 } }

        // singleBtn opens the comment dialog that sends the decisions.
        tap(approval.getBottomView().findViewById(R.id.singleBtn))
        val comment = shell.waitFor("the comment") { find<WorkPlanApprovalCommentDialog>()?.takeIf { it.isResumed } }
        // The comment goes into the first EditText inside the input field.
        all(comment.binding.inputField).filterIsInstance<EditText>().first().setText("Fine for this week")
        tap(comment.binding.button)

        val sent = shell.waitFor("the approval") { shell.server.requests("/api/wfh/plan/Request/Approve").singleOrNull() }
        // Each day is matched as one JSON fragment with its keys in a fixed order, so a change in
        // the serialized field order fails the test even when the values are right.
        assertTrue(sent.body, sent.body.contains("Fine for this week") && sent.body.contains("TX-81")
            && sent.body.contains("\"actionId\":1,\"approverRemarks\":\"Office day is fine\",\"planRemarks\":\"\",\"sharePlanDetailId\":901")
            && sent.body.contains("\"actionId\":2,\"approverRemarks\":\"Remote is not possible\",\"planRemarks\":\"\",\"sharePlanDetailId\":902")
            && sent.body.contains("\"actionStatus\":1"))
        shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Work plan approved" } }
        // A sent approval closes the screen.
        shell.waitFor("the approval to close") { approval.isAdded.takeIf { !it } }
    }

    @Test
    fun `I open the activity log of a work plan that has none and the placeholders go away`() {
        // Tapping the footer text opens the activity log.
        tap(openApproval().binding.footerText)
        val log = shell.waitFor("the activity log") { find<WorkPlanActivityLogsDialog>()?.takeIf { it.isResumed } }
        // Exactly one request to the log path is expected.
        shell.waitFor("the log request") { shell.server.requests("/api/Timesheet/ActivityLog/81").singleOrNull() }
        // The list stays veiled until its load ends. An empty log must still lift the veil.
        shell.waitFor("the placeholders to go") { log.binding.logList.takeIf { !it.isVeiled } }
    }

    /** From the start on [folders]: the login, the Inbox tab and the row of the task titled [title]. */
    private fun openInboxTask(title: String, vararg folders: String) {
        // Set first, so stopServer can close the server whatever fails later.
        shell = ShellLogin(*folders)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        val tabs = shell.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        // Searches every view under the decor view for a shown TextView whose text equals the
        // title exactly.
        var row: View = shell.waitFor("the task's row") { all(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == title } }
        // Climbs to the RecyclerView's direct child, the whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Taps the first view within the row that has a click listener.
        tap(all(row).first { it.hasOnClickListeners() })
    }

    /** The work plan's approval from its Inbox task, with the plan's two days in. */
    private fun openApproval(): WorkPlanApprovalFragment {
        // The approval folder is listed before the shared base data.
        openInboxTask("Work plan of Kavya Iyer", "server-data-talent-workplan-approval", "server-data")
        val approval = shell.waitFor("the approval") { find<WorkPlanApprovalFragment>()?.takeIf { it.isResumed } }
        // Both days must be loaded before decide looks up the rows by position.
        shell.waitFor("the plan's days") { approval.createViewModel().taskDetails.value?.takeIf { it.size == 2 } }
        return approval
    }

    @Test
    fun `I share my plan for the days asked about from its Inbox task with a city picked`() {
        // The share folder is listed along with the plain work plan data and the base data.
        openInboxTask("Share your plan for next week", "server-data-talent-workplan-share", "server-data-talent-workplan", "server-data")

        val share = shell.waitFor("the share screen") { find<ShareWorkPlanRequestFragment>()?.takeIf { it.isResumed } }
        val vm = share.createViewModel()
        shell.waitFor("the days asked about") { vm.workPlanItems.value?.takeIf { it.size == 2 } }
        val rows = share.binding.requestList
        val first = shell.waitFor("the first row") {
            (rows.findViewHolderForAdapterPosition(0) as? com.ellavia.essentials.ui.adapter.BaseVh)?.binding as? ItemAddWorkRequestBinding
        }
        tap(first.clCity)
        pick("Pune")
        shell.waitFor("the city") { vm.workPlanItems.value?.firstOrNull()?.takeIf { it.city == "Pune" } }

        // the first tap counts the entry, the second opens the share sheet
        val button = share.getBottomView().findViewById<View>(R.id.singleBtn)
        // The first tap is made only once the form reports it is valid.
        shell.waitFor("a valid plan") { vm.isFormValid.value?.takeIf { it } }
        tap(button)
        shell.waitFor("the entry counted") { vm.entryCount.value?.takeIf { it == 1 } }
        val firstTap = System.currentTimeMillis()
        shell.waitFor("a user's pause") { (System.currentTimeMillis() - firstTap > 3000).takeIf { it } }
        tap(button)
        // The second tap opens the share sheet.
        val sheet = shell.waitFor("the share sheet") { find<SharWorkPlanFragment>()?.takeIf { it.isResumed } }
        shell.waitFor("the sheet's days") { sheet.createViewModel().workPlanItems.value?.takeIf { it.size == 2 } }
        tap(sheet.binding.shareButton)

        val sent = shell.waitFor("the plan") { shell.server.requests("/api/wfh/plan/Request").singleOrNull() }
        // The body must carry the task id 82, the picked city's code and a shared date.
        assertTrue(sent.body, sent.body.contains("\"employeeTaskId\":82") && sent.body.contains("\"cityCode\":12")
            && sent.body.contains("\"sharedPlanDate\":\"2026-12-22\""))
        shell.waitFor("the sheet to close") { sheet.isAdded.takeIf { !it } }
    }

    /**
     * Returns the first fragment of type T among those fragments returns for main's manager, or
     * null if there is none.
     */
    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** Ticks the day at [position] by its own check box, taps [button] (approve or reject) and confirms the remark sheet with [remark]. */
    private fun decide(approval: WorkPlanApprovalFragment, position: Int, button: Int, remark: String) {
        // Returns null until the row at position is laid out with the work plan item layout.
        val day = shell.waitFor("the day's row") {
            ((approval.binding.recyclerView.findViewHolderForAdapterPosition(position) as? BaseVh)?.binding as? WorkplanItemBinding)?.checkBox
        }
        // as a finger ticks it (a check box takes the tap without a click listener)
        day.also(::assertTappable).performClick()
        // A short idle lets the tick reach the view model.
        idle(50)
        // canSubmit turns true only once a day is chosen, and the approve and reject buttons are
        // tapped only after that.
        shell.waitFor("the day to be chosen") { approval.createViewModel().canSubmit.value?.takeIf { it } }
        tap(approval.getBottomView().findViewById(button))
        val sheet = shell.waitFor("the remark sheet") { find<WorkPlanApprovalRemarkDialog>()?.takeIf { it.isResumed } }
        all(sheet.binding.inputField).filterIsInstance<EditText>().first().setText(remark)
        // Waits until Yes is enabled after the remark is typed.
        tap(shell.waitFor("Yes") { sheet.binding.button.takeIf { it.isEnabled } })
        shell.waitFor("the sheet to close") { sheet.isAdded.takeIf { !it } }
    }

    /** Taps [value] in the searchable list the screen opened. */
    private fun pick(value: String) {
        // Returns null until the selection sheet is added and has a view.
        val sheet = shell.waitFor("the list") { find<SheetSelection>()?.view }
        val list = all(sheet).filterIsInstance<ListView>().single()
        // first() throws if the value is not in the adapter.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == value }
        // the row a finger lands on: shown, with a size and its word
        val row = list.getChildAt(position - list.firstVisiblePosition)
        assertTappable(row)
        // performItemClick returns true only when a click listener handled the row.
        assertTrue(list.performItemClick(row, position, list.adapter.getItemId(position)))
        // Lets the selection's posted work run before the caller checks the city.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
