/*
 * Drives the review screen through the real app UI, from login to a saved rating. Each test builds
 * a ShellLogin on server data folders, starts the main activity, switches to the inbox tab, pops
 * any dialog destinations over the inbox, taps the review task's row and waits for
 * PerformanceReviewFragment. It then types into the first key result's row and taps its next
 * control. Finally it reads the server's recorded requests to the KRA save path and checks the ids
 * and the typed value. openFirstKeyResult sets the shell field, and stop closes its server after
 * each test.
 */
package com.ellavia.performancereview

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemKpiPerformanceReviewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox ▸ PERFORMANCE_REVIEW after the login: the review task opens the review screen on its first
 * goal; the achievement typed on the goal's key result is saved with Save & next.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PerformanceReviewScreenTest {

    /**
     * Assigned only inside openFirstKeyResult, so a test that fails before that leaves it
     * uninitialized; stop checks isInitialized so closing does not throw a second error.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I rate a goal's key result from the inbox and it is saved`() {
        val kpiRow = openFirstKeyResult()
        assertEquals("Close Q3 deals", kpiRow.kpiItem!!.kpiName.value)
        kpiRow.nameField.editText.setText("9")
        // The typed text reaches the item through binding, so the test waits until
        // kpiTargetAchievement reads "9" before tapping; tapping earlier could save the old value.
        shell.waitFor("the typed achievement") { kpiRow.kpiItem!!.kpiTargetAchievement.value.takeIf { it == "9" } }
        tap(kpiRow.next)

        // The save is sent asynchronously, so the test polls the server's log of this path until
        // the first request appears.
        val sent = shell.waitFor("the saved rating") { shell.server.requests("/api/pms/review/onebyone/kra").firstOrNull() }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("\"employeeReviewId\":31") && sent.body.contains("\"reviewKraId\":4"))
        assertTrue(sent.body, sent.body.contains("\"kpiTargetAchievement\":\"9\"") && sent.body.contains("\"reviewKpiId\":71"))
    }

    @Test
    fun `a key result's attached file is saved under its own name and path`() {
        // my level's rating already carries the file q3-report.pdf, stored as kpi-7731.pdf
        val kpiRow = openFirstKeyResult("server-data-performancereview-file")
        kpiRow.nameField.editText.setText("9")
        shell.waitFor("the typed achievement") { kpiRow.kpiItem!!.kpiTargetAchievement.value.takeIf { it == "9" } }
        tap(kpiRow.next)

        val sent = shell.waitFor("the saved rating") { shell.server.requests("/api/pms/review/onebyone/kra").firstOrNull() }
        // The file folder is listed ahead of the shared review folders, and the body must carry
        // the file's display name and its stored path as two separate fields.
        assertTrue(sent.body, sent.body.contains("\"kpiUploadedFileName\":\"q3-report.pdf\""))
        assertTrue(sent.body, sent.body.contains("\"kpiUploadedFilePath\":\"kpi-7731.pdf\""))
    }

    /** From the login (on [data] before the review's folders), Inbox ▸ the review task: the first key result's row. */
    private fun openFirstKeyResult(vararg data: String): ItemKpiPerformanceReviewBinding {
        // Extra data folders come first, then the goals-review, review and base folders, in that
        // order.
        shell = ShellLogin(*data, "server-data-goals-review", "server-data-performancereview", "server-data")
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        var row: View = shell.waitFor("the review task") { main.findText("Annual review") }
        // findText returns the matching text view; climbing its parents up to the child of the
        // RecyclerView gives the whole item view, which tap then searches for a clickable view.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)

        val screen = shell.waitFor("the review screen") { main.shown<PerformanceReviewFragment>() }
        // The RecyclerView lays out rows only after the data arrives, so the view holder at
        // position 0 is null until then; its binding is cast to the key result row's generated
        // binding.
        return shell.waitFor("the key result's row") {
            screen.binding.listThree.findViewHolderForAdapterPosition(0) as BaseVh?
        }.binding as ItemKpiPerformanceReviewBinding
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */

    private fun tap(view: View) {
        // Searches depth first. It returns the view itself if it has a click listener, otherwise
        // the first descendant in child order that has one, or null if none does, which the !!
        // below turns into a failure.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(view)!!.also(::assertTappable).performClick()
    }

    /** Closes the start-up prompts over [destination], as a user does before going on. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the screen on top") {
            // Pops each dialog destination stacked over the screen, such as start-up prompts. The
            // block returns null, so waiting goes on, until the current destination is the wanted
            // one.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }
}
