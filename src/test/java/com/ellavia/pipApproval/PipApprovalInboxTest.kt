/*
 * Walks a PIP approval end to end through the UI: login, inbox, the PIP task, the approval screen,
 * an added initiative, an added 1:1, then the approval comment. It ends with a PUT to the approve
 * path. Dialogs are opened by tapping screen views and found with the private shown helper among
 * the nav host's child fragments. Date and time pickers are answered by calling the DialogConfig
 * callbacks that the dialogs' view models publish, not through on-screen widgets. The single
 * approval request's body is then checked for the transaction, status, comment, initiative and 1:1
 * fields.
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
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.pip.databinding.AddPipInitiativeBindingImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the login, Inbox ▸ EVREZO: the PIP task opens the approval screen with the stand-in's plan; an initiative is
 * added to it; Approve asks for a comment, and the approval goes out with both.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PipApprovalInboxTest {

    /**
     * Set at the start of the test; the After method closes its server only when it was set.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I approve a PIP from the Inbox`() {
        shell = ShellLogin("server-data-goals-pipapprove", "server-data-pip", "server-data")
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        var row: View = shell.waitFor("the PIP task") { main.findText("Improvement plan for Ravi") }
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row)

        val screen = shell.waitFor("the approval screen") { main.shown<PipApprovalFragment>() }
        // The approval screen is ready once its reason text is non-empty.
        shell.waitFor("the plan") { (screen.binding as com.ellavia.pip.databinding.PipApprovalBindingImpl).pipReasonText.text?.toString()?.takeIf { it.isNotEmpty() } }
        // an initiative added to the plan before approving it
        tap(shell.waitFor("the plan's add-initiative link") { screen.binding.titleView.takeIf { it.isShown } })
        val initiative = shell.waitFor("the add-initiative dialog") { main.shown<AddPipInitiativeDialog>() }
        (initiative.binding as AddPipInitiativeBindingImpl).initiativeField2.editText.setText("Finish the API course")
        tap(initiative.binding.initiativeField)
        // The picker is published as a DialogConfig.DatePicker on the view model's LiveData;
        // calling its selectionCallback with milliseconds ten days ahead acts as the user's pick.
        val picker = shell.waitFor("the due date's picker") { initiative.binding.vm.dialogConfigLiveData.value as? DialogConfig.DatePicker }
        picker.selectionCallback!!(DateTime.now().plusDays(10).millis)
        // Picking a date must not close the dialog; === checks it is still the same fragment
        // instance.
        assertTrue("the dialog stays open while I fill it", main.shown<AddPipInitiativeDialog>() === initiative)
        tap(initiative.binding.primaryButton)
        shell.waitFor("the dialog closed") { (main.shown<AddPipInitiativeDialog>() == null).takeIf { it } }
        // and a 1:1 with a colleague, on a day and between two times
        tap(screen.binding.countView)
        val meeting = shell.waitFor("the add-1:1 dialog") { main.shown<AddPipOneOnOneDialog>() }
        (meeting.binding as com.ellavia.pip.databinding.AddOneOnOnePipBindingImpl).agendaField.editText.setText("Weekly progress check")
        // Tapping the with-whom field opens PipEmpSearchDialog.
        tap(meeting.binding.oneOnOneWithField.editText)
        val search = shell.waitFor("the colleague search") { main.shown<PipEmpSearchDialog>() }
        search.binding.searchInput.setText("Vikram")
        // Results appear only after the query is typed; the first shown result is tapped to pick
        // the colleague.
        val found = shell.waitFor("the search's results") {
            search.binding.resultsList.getRecyclerView().findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown }
        }
        tap(found)
        val vm = meeting.binding.vm
        tap(meeting.binding.dueDateField.editText)
        (shell.waitFor("the day's picker") { vm.dialogConfigLiveData.value as? DialogConfig.DatePicker }).selectionCallback!!(DateTime.now().plusDays(7).millis)
        tap(meeting.binding.startTimeField.editText)
        (shell.waitFor("the start's picker") { vm.dialogConfigLiveData.value as? DialogConfig.TimePicker }).selectionCallback!!("10:00")
        // The end-time wait also requires checkInTime to read 10:00. That ensures the start time
        // was stored, so the callback answered next belongs to the end picker and not to the start
        // picker still in the LiveData.
        tap(meeting.binding.endTimeField.editText)
        (shell.waitFor("the end's picker") { (vm.dialogConfigLiveData.value as? DialogConfig.TimePicker)?.takeIf { vm.checkInTime.value == "10:00" } }).selectionCallback!!("10:30")
        tap(meeting.binding.primaryButton)
        shell.waitFor("the 1:1 dialog closed") { (main.shown<AddPipOneOnOneDialog>() == null).takeIf { it } }
        // Approve counts only when it is enabled and the actions view is visible.
        val approve = shell.waitFor("the approve button") {
            screen.actionsView().findViewById<View>(R.id.approved).takeIf { it.isEnabled && screen.actionsView().visibility == View.VISIBLE }
        }
        tap(approve)
        val comment = shell.waitFor("the comment") { main.shown<PipApprovalCommentDialog>() }
        comment.binding.commentInput.editText.setText("Agreed, review in 30 days")
        tap(comment.binding.confirmButton)

        // Only a PUT to this path counts. singleOrNull gives null for none or several, so the wait
        // ends only on exactly one.
        val sent = shell.waitFor("the approval") { shell.server.requests("/api/pms/pip/request/Approve").singleOrNull { it.method == "PUT" } }
        // The body must carry the task's transaction id and actionStatus 1, then the comment, the
        // initiative's text, and the 1:1's agenda with requestToEmployee 102.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-77\"") && sent.body.contains("\"actionStatus\":1"))
        assertTrue(sent.body, sent.body.contains("\"approvalRemarks\":\"Agreed, review in 30 days\""))
        assertTrue(sent.body, sent.body.contains("Finish the API course"))
        assertTrue(sent.body, sent.body.contains("Weekly progress check") && sent.body.contains("\"requestToEmployee\":102"))
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */
    private fun tap(view: View) {
        // Depth-first search for the view itself or its first descendant with a click listener;
        // null fails the !! below.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // a guarded button takes a click only after its interval has passed on the clock
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        // The looper's clock was moved 3.1 seconds first, so every tap here lands after the guard
        // interval.
        clickable(view)!!.also(::assertTappable).performClick()
    }

    /** Closes the start-up prompts over [destination], as a user does before going on. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the screen on top") {
            // Pops each dialog destination over the screen until the wanted one is current; the
            // block stays null until then.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    /**
     * Returns the newest child fragment of type T in the nav host that is added and has a view, or
     * null. The tests use it to wait for a dialog to open or close.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }
}
