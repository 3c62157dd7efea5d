package com.ellavia.goals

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
import com.ellavia.goals.creategoal.CreateGoalFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox ▸ CREATE_GOAL / GOAL_APPROVAL after the login: the task opens the goal sheet with its goal, and its
 * main button sends the sheet for approval (or approves a report's sheet).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class GoalSheetTest {

    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I open my goal sheet from the inbox and send it for approval`() {
        val screen = openTask("Goal sheet 2027")
        val goals = shell.waitFor("the sheet's goals") { screen.createViewModel().kraItems.value?.takeIf { it.isNotEmpty() } }
        assertEquals("Grow sales", goals.single().keyResultArea.keyResultAreaName)
        shell.waitFor("the goal's row") { screen.binding.goalList.adapter?.itemCount?.takeIf { it == 1 } }
        tap(screen.bottomView.findViewById(R.id.btn_approval))

        val sent = shell.waitFor("the sheet sent") { shell.server.requests("/api/pms/goal/creation/SendForApproval").firstOrNull() }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("701") && sent.body.contains("55"))
    }

    @Test
    fun `I approve a report's goal sheet from the inbox`() {
        val screen = openTask("Ravi's goal sheet")
        val goals = shell.waitFor("the sheet's goals") { screen.createViewModel().kraItems.value?.takeIf { it.isNotEmpty() } }
        assertEquals("Cut support backlog", goals.single().keyResultArea.keyResultAreaName)
        tap(screen.bottomView.findViewById(R.id.btn_approval))

        val sent = shell.waitFor("the approval") { shell.server.requests("/api/pms/goal/requestFlow/Approve").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"GA-1\"") && sent.body.contains("\"actionStatus\":1"))
        // the reportee's sheet was read with the manager's settings
        assertTrue(shell.server.requests("/api/pms/goal/creation/GoalSheetCreationAdvanceNewSetting/8/M/56").isNotEmpty())
    }

    /** Logs in, opens the Inbox tab and taps the task whose subject is [subject]; returns the goal sheet it opens. */
    private fun openTask(subject: String): CreateGoalFragment {
        shell = ShellLogin("server-data-goals-create", "server-data")
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        var row: View = shell.waitFor("the goal task") { main.findText(subject) }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
        return shell.waitFor("the goal sheet") { main.shown<CreateGoalFragment>() }
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(view)!!.also(::assertTappable).performClick()
    }

    /** Closes the start-up prompts over [destination], as a user does before going on. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the screen on top") {
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }
}
