/*
 * Walks the PIP evaluation flow through the full app shell. ShellLogin starts the HR server on
 * data folders and startMain launches the main activity. Helpers navigate from the inbox to the
 * evaluation, its details and an initiative's dialog, each building on the previous one. Screens
 * are found with shown, among the nav host's child fragments, and every wait goes through
 * shell.waitFor before the tests assert on the requests the server captured. openEvaluation
 * assigns shell, which stop uses to close the server, and tap idles the main looper before
 * clicking the first descendant that has a click listener.
 */
package com.ellavia.pipApproval

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.pip.databinding.PipApprovalBinding
import com.ellavia.pip.databinding.PipEvaluationBinding
import androidx.lifecycle.ViewModelProvider
import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipDialog
import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipVm
import com.ellavia.pipApproval.evaluation.ActivityLogsPIPDialog
import com.ellavia.pipApproval.evaluation.InitiativePIPCommentDialog
import com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationFragment
import com.ellavia.pipApproval.evaluation.PipEvaluationDetailFragment
import com.ellavia.pipApproval.evaluation.PipEvaluationConfirmationDialog
import com.ellavia.pipApproval.evaluation.PipEvaluationFragment
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationDialog
import com.ellavia.pipApproval.evaluation.RequestFeedBackPipDialog
import com.ellavia.pip.databinding.PipApprovalItemBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the login, Inbox ▸ PIP_EVALUATION: the evaluation's details list the plan's 1:1 and initiative; the 1:1's
 * evaluation goes to the stand-in with the progress typed, the initiative's update with its due date; the
 * initiative's comments and activity log; the PIP's workflow activity from the evaluation's improvement link.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PipEvaluationDetailTest {

    /**
     * Assigned in openEvaluation, so every test must go through it before using the shell.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I evaluate a 1-on-1 from the PIP's details`() {
        val (main, details) = openDetails()
        // The 1:1s sit in primaryList, while openInitiative reads initiatives from secondaryList.
        val list = (details.binding as PipApprovalBinding).primaryList
        // A row only counts once its view holder is bound at position 0 and the view is shown.
        val oneOnOne = shell.waitFor("the 1:1 row") { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown } }
        tap(oneOnOne)

        val screen = shell.waitFor("the 1:1 evaluation") { main.shown<OneOnOnePIpEvaluationFragment>() }
        // The 1:1's plan must be loaded before anything is typed, so the request carries the
        // requestPlan checked below.
        shell.waitFor("the 1:1's plan") { screen.createViewModel().requestPlan.value?.takeIf { it.isNotEmpty() } }
        // Types straight into the EditText inside sixthInput, as a user's typing would set it.
        screen.binding.sixthInput.editText.setText("Both visits done")
        tap(screen.binding.firstButton)

        // This endpoint is sent a POST, unlike the PIP approval's PUT.
        val sent = shell.waitFor("the 1:1's evaluation") { shell.server.requests("/api/pms/oneonone/request/Approve").singleOrNull() }
        assertEquals("POST", sent.method)
        // The ids checked here come from the server data folders, not from the test.
        assertTrue(sent.body, sent.body.contains("\"oneOnOneRequestId\":31") && sent.body.contains("\"actionId\":28"))
        assertTrue(sent.body, sent.body.contains("\"requestProgress\":\"Both visits done\""))
        assertTrue(sent.body, sent.body.contains("\"requestPlan\":\"Two client visits\""))
    }

    @Test
    fun `I update an initiative from the PIP's details`() {
        val (_, dialog) = openInitiative()
        // The completion percent loaded from the server is checked before anything changes.
        assertEquals(50, dialog.createViewModel().completionPercent.value)
        tap(dialog.binding.reject)

        // Only PUTs to this path are matched, and singleOrNull keeps polling if none or two have
        // been sent.
        val sent = shell.waitFor("the initiative's update") { shell.server.requests("/api/pms/initiative/Request").singleOrNull { it.method == "PUT" } }
        assertTrue(sent.body, sent.body.contains("\"initiativeRequestId\":12") && sent.body.contains("\"employeeId\":205"))
        // The due date goes out as a date-time at midnight, with no zone.
        assertTrue(sent.body, sent.body.contains("\"dueDate\":\"2026-12-31T00:00:00\""))
    }

    @Test
    fun `I complete an initiative from the PIP's details`() {
        val (main, dialog) = openInitiative()
        tap(dialog.binding.approved)
        // Tapping approved first shows a confirmation dialog, and hobYes on it goes on.
        val confirmation = shell.waitFor("the confirmation") { main.shown<PipEvaluationConfirmationDialog>() }
        tap(confirmation.binding.hobYes)

        // yes opens the feedback request; the colleague asked for feedback is searched and picked
        val request = shell.waitFor("the feedback request") { main.shown<RequestFeedBackPipDialog>() }
        tap(request.binding.tvSearchEmpValue)
        val search = shell.waitFor("the employee search") { main.shown<PipEmpSearchDialog>() }
        // Setting the text starts the search, so the first result row is awaited rather than read
        // at once.
        search.binding.searchInput.setText("Vikram")
        val found = shell.waitFor("the search's results") {
            search.binding.resultsList.getRecyclerView().findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown }
        }
        tap(found)
        // Waits for the picked name to show on the request before tapping done, so the completion
        // carries feedbackAssignedTo 102.
        shell.waitFor("the picked colleague") { request.binding.tvSearchEmpValue.text.toString().takeIf { it == "Vikram Shah" } }
        tap(request.binding.doneBtn)

        val sent = shell.waitFor("the initiative's completion") { shell.server.requests("/api/pms/initiative/Request").singleOrNull { it.method == "PUT" } }
        assertTrue(sent.body, sent.body.contains("\"initiativeRequestId\":12") && sent.body.contains("\"employeeId\":205"))
        assertTrue(sent.body, sent.body.contains("\"actionId\":28") && sent.body.contains("\"feedbackAssignedTo\":102"))
        // The answer's message is read from the initiative dialog's view model once the server has
        // replied.
        assertEquals("Initiative updated", shell.waitFor("the stand-in's answer") { dialog.createViewModel().messageLiveData.value?.msg })
    }

    @Test
    fun `I comment on an initiative from the PIP's details`() {
        val (main, dialog) = openInitiative()
        tap(dialog.binding.comment)
        val comments = shell.waitFor("the comments") { main.shown<InitiativePIPCommentDialog>() }
        // The one earlier comment must have loaded before typing; that fetch is the first of the
        // two counted below.
        shell.waitFor("the earlier comment") { comments.binding.commentList.adapter?.itemCount?.takeIf { it == 1 } }
        comments.binding.commentInput.setText("Met the client twice")
        // attachIcon is the control that sends the typed comment.
        tap(comments.binding.attachIcon)

        val sent = shell.waitFor("the comment") { shell.server.requests("/api/pms/initiative/ActivityLog").singleOrNull { it.method == "POST" } }
        // The labelType here matches the label segment of the comments path fetched afterwards.
        assertTrue(sent.body, sent.body.contains("\"initiativeRequestId\":12") && sent.body.contains("\"labelType\":\"CHT\""))
        assertTrue(sent.body, sent.body.contains("\"comments\":\"Met the client twice\""))
        // the app asks for the comments with the employee's id before the initiative's
        shell.waitFor("the comments again") { shell.server.requests("/api/pms/initiative/ActivityLog/205/12/CHT").takeIf { it.size == 2 } }
    }

    @Test
    fun `I read an initiative's activity log from the PIP's details`() {
        val (main, dialog) = openInitiative()
        tap(dialog.binding.tvViewActivityLog)
        val logs = shell.waitFor("the activity log") { main.shown<ActivityLogsPIPDialog>() }
        shell.waitFor("the log's entry") { logs.binding.logsList.adapter?.itemCount?.takeIf { it == 1 } }
        // The log is fetched once, for employee 205 and initiative 12, with its own label segment
        // on the path.
        assertEquals(1, shell.server.requests("/api/pms/initiative/ActivityLog/205/12/DUD").size)
    }

    @Test
    fun `I read a PIP's workflow activity from the Inbox`() {
        val (main, evaluation) = openEvaluation("server-data-pip")
        // improvementLabel opens the workflow activity, whereas openDetails taps scopeLabel.
        tap((evaluation.binding as PipEvaluationBinding).improvementLabel)
        val dialog = shell.waitFor("the workflow activity") { main.shown<ActivityWorkflowPipDialog>() }
        val entries = shell.waitFor("the activity's entries") {
            ViewModelProvider(dialog)[ActivityWorkflowPipVm::class.java].items.value?.takeIf { it.isNotEmpty() }
        }
        // Entries are compared in the order the view model holds them.
        assertEquals(listOf("PIP initiated", "Approved"), entries.map { it.remarks })
        // single() also asserts that exactly one workflow lookup was sent.
        val asked = shell.server.requests("/api/core/WorkflowActivityLog/Details").single().body
        assertTrue(asked, asked.contains("\"requestId\":788"))
    }

    /** From the PIP's details, the plan's initiative. */
    private fun openInitiative(): Pair<FragmentActivity, PipInitiativeEvaluationDialog> {
        // Reaches the evaluation and its details first, then picks the first initiative row.
        val (main, details) = openDetails()
        val list = (details.binding as PipApprovalBinding).secondaryList
        // The holder is cast to BaseVh to reach its binding, and only once its view is shown.
        val row = shell.waitFor("the initiative's row") {
            (list.findViewHolderForAdapterPosition(0) as BaseVh?)?.takeIf { it.itemView.isShown }
        }.binding as PipApprovalItemBinding
        // Taps the row's root, which tap searches for a view with a click listener.
        tap(row.root)

        val dialog = shell.waitFor("the initiative") { main.shown<PipInitiativeEvaluationDialog>() }
        // Waits for the initiative's details, so every caller starts from a loaded dialog.
        shell.waitFor("the initiative's details") { dialog.createViewModel().initiativeDetailData.value }
        return main to dialog
    }

    /** From the login, Inbox ▸ PIP_EVALUATION, then the evaluation's "details" link. */
    private fun openDetails(): Pair<FragmentActivity, PipEvaluationDetailFragment> {
        val (main, evaluation) = openEvaluation()
        // scopeLabel is the evaluation's link to its details.
        tap((evaluation.binding as PipEvaluationBinding).scopeLabel)
        return main to shell.waitFor("the details") { main.shown<PipEvaluationDetailFragment>() }
    }

    /** From the login (the stand-in on these folders and [more]), Inbox ▸ PIP_EVALUATION. */
    private fun openEvaluation(vararg more: String): Pair<FragmentActivity, PipEvaluationFragment> {
        // Extra folders go between the PIP folders and the base one.
        shell = ShellLogin("server-data-goals-pipdetail", "server-data-goals-pip", *more, "server-data")
        // Makes AlarmManager report that exact alarms may be scheduled, before the main activity
        // starts.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The bottom tabs must be shown before a tab is selected.
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        // Dialogs opened on start-up over the inbox are popped, so the task list can be tapped.
        closePromptsOver(main, R.id.inbox_fragment)
        var row: View = shell.waitFor("the PIP task") { main.findText("Improvement plan") }
        // Climbs from the matched text to the view directly inside the RecyclerView, the whole
        // row, so the tap reaches the row's listener.
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row)

        val evaluation = shell.waitFor("the evaluation") { main.shown<PipEvaluationFragment>() }
        // Exactly one fetch of the plan TX-88 must be captured.
        shell.waitFor("the plan") { shell.server.requests("/api/pms/pip/evaluation/TX-88").singleOrNull() }
        // approvalData lives on the activity-scoped view model; it being set shows the plan has
        // reached the screen.
        shell.waitFor("the plan shown") { ViewModelProvider(main)[com.ellavia.pipApproval.evaluation.PipEvaluationVm::class.java].approvalData.value }
        return main to evaluation
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */
    private fun tap(view: View) {
        // Depth-first, the view itself before its children in order; null when nothing below has a
        // listener.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Advances the main looper by 3.1 s before every tap, so work posted or delayed until then
        // runs first.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        // !! fails at once if no clickable view was found, and assertTappable checks the view
        // before performClick.
        clickable(view)!!.also(::assertTappable).performClick()
    }

    /** Closes the start-up prompts over [destination], as a user does before going on. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the screen on top") {
            // Pops only while the top destination is a dialog other than the target; the lambda
            // then gives true only on the target, else null so waitFor retries.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    /**
     * lastOrNull picks the most recently added instance that is attached with a view, skipping
     * earlier ones behind it.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }
}
