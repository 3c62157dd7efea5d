/*
 * Robolectric tests that log in through a ShellLogin, select the Inbox tab, open the "Annual
 * review" task and take the first key result row of the review screen. From that row, each test
 * opens a dialog through its links. The check-in history and initiatives tests check the JSON the
 * app sent, the rows the adapters received and what is drawn. The initiative tests open an action
 * menu, a MaterialDialog list whose entries 0, 1 and 2 lead to comments, the activity log and the
 * reviewer's feedback. openKeyResult must run first in every test, because it assigns shell, which
 * all waits and request checks use.
 */
package com.ellavia.dialog

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.check_in_history.CheckInHistoryDialog
import com.ellavia.dialog.check_in_history.CheckInHistoryItemAdapter
import com.ellavia.dialog.initiative_details.VelvaTixDialog
import com.ellavia.dialog.initiative_comments.VelvaTixCommentFragment
import com.ellavia.dialog.initiative_activity_log.VelvaTixLogFragment
import com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm
import com.ellavia.dialog.initiative_feedback.InitiativeFeedbackDialog
import androidx.lifecycle.ViewModelProvider
import com.ellavia.dialog.databinding.ItemVelvaTixKpiBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import org.robolectric.shadows.ShadowDialog
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.PerformanceReviewFragment
import com.ellavia.performancereview.databinding.ItemKpiPerformanceReviewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The dialogs a key result of my review opens through the dialog router, from the login: Inbox ▸
 * PERFORMANCE_REVIEW, the review's first key result, then its check-in history or its initiatives.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ReviewPromptsTest {

    /**
     * lateinit because only openKeyResult assigns it. stop checks that before closing the server.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        // A test that failed before logging in leaves shell unassigned, and touching it then would
        // throw.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `a key result's check-in history lists its check-ins`() {
        val (main, kpi) = openKeyResult()
        tap(kpi.tvCheckInHistory)

        // shown accepts only fragments that are added and have a view, so a dialog laid over the
        // review screen is still found.
        val dialog = shell.waitFor("the check-in history") { main.shown<CheckInHistoryDialog>() }
        val asked = shell.waitFor("the history's request") { shell.server.requests("/api/pms/review/checkinhistory/bykpi").firstOrNull() }
        // The request body is parsed as JSON, and three of its fields are compared in order, one
        // as a string.
        assertEquals(listOf(31, 55, "Close Q3 deals"), JSONObject(asked.body).let {
            listOf(it.getInt("performaceReviewId"), it.getInt("employeeId"), it.getString("keyPerformanceName"))
        })
        // The adapter's currentList is empty until a list is submitted. takeIf keeps the wait
        // going until then.
        val rows = shell.waitFor("the check-ins") {
            (dialog.binding!!.recyclerView.adapter as CheckInHistoryItemAdapter).currentList.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Six deals closed"), rows.map { it.remarks })
        // drawn as a row of the dialog's list
        shell.waitFor("the check-in's row") { findText(dialog.binding!!.recyclerView, "Six deals closed") }
    }

    @Test
    fun `a key result's initiatives are listed and one takes my comment`() {
        val (main, kpi) = openKeyResult()
        tap(kpi.tvinitiativeDetails)

        val dialog = shell.waitFor("the initiatives") { main.shown<VelvaTixDialog>() }
        val asked = shell.waitFor("the initiatives' request") { shell.server.requests("/api/pms/initiative/ByKpi").firstOrNull() }
        assertEquals(31, JSONObject(asked.body).getInt("performaceReviewId"))
        // The initiatives dialog exposes its adapter directly, and one initiative is expected.
        val rows = shell.waitFor("the initiative") { dialog.adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Attend the negotiation workshop"), rows.map { it.initiativeMessage })

        // its actions' first, the comments, take my comment on the initiative
        val row = shell.waitFor("the initiative's row") { dialog.binding.recyclerView.findViewHolderForAdapterPosition(0) as BaseVh? }
        // The click guard must have passed before the row's action view takes the tap.
        read()
        tap((row.binding as ItemVelvaTixKpiBinding).action)
        // The action menu is a MaterialDialog, not a nav-host fragment. It is found as the latest
        // dialog Robolectric saw and used only once it is showing.
        val actions = shell.waitFor("the initiative's actions") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        val items = actions.getRecyclerView()
        // Entry 0 of the menu is the comments action.
        tap(shell.waitFor("the action's row") { items.findViewHolderForAdapterPosition(0)?.itemView })
        val comments = shell.waitFor("the comments") { main.shown<VelvaTixCommentFragment>() }
        // setText stands in for typing. The read that follows lets the send button's guard pass.
        comments.binding.etComment.setText("Booked for January")
        read()
        tap(comments.binding.ivSend)
        // Only a POST to the activity-log path counts as the sent comment.
        val sent = shell.waitFor("my comment") { shell.server.requests("/api/pms/initiative/ActivityLog").firstOrNull { it.method == "POST" } }
        // The body must name the initiative from the server data and carry the typed text.
        assertEquals(listOf(88, "Booked for January"), JSONObject(sent.body).let { listOf(it.getInt("initiativeRequestId"), it.getString("comments")) })
    }

    @Test
    fun `a key result's initiative shows its activity log`() {
        // Entry 1 of the action menu is the activity log.
        val main = initiativeAction(1)

        val log = shell.waitFor("the activity log") { main.shown<VelvaTixLogFragment>() }
        shell.waitFor("the log's request") { shell.server.requests("/api/pms/initiative/ActivityLog/88/101/DUD").firstOrNull() }
        // This reads the log fragment's own view model, whose logs value stays null until loaded.
        val entries = shell.waitFor("the log's entries") { ViewModelProvider(log)[VelvaTixLogVm::class.java].logs.value }
        assertEquals(listOf("Workshop moved to January"), entries.map { it.remarks })
    }

    @Test
    fun `a key result's initiative shows its reviewer's feedback`() {
        val main = initiativeAction(2)
        val feedback = shell.waitFor("the feedback") { main.shown<InitiativeFeedbackDialog>() }
        // The wait ends only when the remarks text equals the expected string exactly.
        shell.waitFor("the reviewer's remarks") { feedback.binding.remarksText.text?.toString()?.takeIf { it == "Put the workshop's ideas to use" } }
        // The rating bar's float is compared exactly with 4.
        assertEquals(4f, feedback.binding.ratingBar.rating)
    }

    /** The key result's initiatives, and the [which]th of the first one's actions (comments, activity log, feedback) tapped. */
    private fun initiativeAction(which: Int): FragmentActivity {
        val (main, kpi) = openKeyResult()
        tap(kpi.tvinitiativeDetails)
        val dialog = shell.waitFor("the initiatives") { main.shown<VelvaTixDialog>() }
        val row = shell.waitFor("the initiative's row") { dialog.binding.recyclerView.findViewHolderForAdapterPosition(0) as BaseVh? }
        read()
        tap((row.binding as ItemVelvaTixKpiBinding).action)
        val actions = shell.waitFor("the initiative's actions") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        val items = actions.getRecyclerView()
        tap(shell.waitFor("the action's row") { items.findViewHolderForAdapterPosition(which)?.itemView })
        return main
    }

    /** The app's buttons take no tap in their first three seconds (SafeClickListener); a user reads first. */
    private fun read() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    /** The login, Inbox ▸ the review task, and the review's first key result row. */
    private fun openKeyResult(): Pair<FragmentActivity, ItemKpiPerformanceReviewBinding> {
        // Assigning shell here, before anything can fail, lets stop close the server.
        shell = ShellLogin("server-data-home-review", "server-data-goals-review", "server-data-performancereview", "server-data")
        // Allowing exact alarms keeps the shift reminders' prompt out of the start-up prompts, as
        // the start-up tests also do.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // takeIf turns false into null, so the wait lasts until the bottom navigation is shown.
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        // findText returns the text view. The loop climbs to the ancestor whose parent is a
        // RecyclerView, which is the task's item view. If no RecyclerView is an ancestor, the cast
        // of a non-View parent throws.
        var row: View = shell.waitFor("the review task") { main.findText("Annual review") }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
        val screen = shell.waitFor("the review screen") { main.shown<PerformanceReviewFragment>() }
        // listThree is the review screen's list whose first row is taken as the key result.
        val kpi = shell.waitFor("the key result's row") { screen.binding.listThree.findViewHolderForAdapterPosition(0) as BaseVh? }
        // the app's links take no tap in their first three seconds (SafeClickListener); a user reads first
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // `as` binds tighter than `to`, so only the binding is cast before pairing.
        return main to kpi.binding as ItemKpiPerformanceReviewBinding
    }

    /**
     * Same search as in the other dialog tests: the view itself, or else its first descendant with
     * a click listener, checked by assertTappable before the click.
     */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: view).also(::assertTappable).performClick()
    }

    /**
     * Unlike a plain lastOrNull, this filters by type first, so a fragment of type T is found even
     * when another fragment was added after it.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }
}
