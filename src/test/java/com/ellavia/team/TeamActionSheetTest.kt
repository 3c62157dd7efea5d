package com.ellavia.team

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.team.databinding.ItemMyTeamBinding
import com.ellavia.team.team_action_dialog.TeamActionViewsDialog
import com.ellavia.team.team_action_dialog.TeamMenuSelectionsAdapter
import com.ellavia.team.team_action_dialog.TeamSelectionItems
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Act for a team member: after the login, the Teams tab's member row opens the sheet of actions,
 * which lists the stand-in's team actions (workforce first, then actions) and views for that member.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TeamActionSheetTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding }

    @Test
    fun `a member of the Teams tab opens the sheet of actions for them`() {
        app = ShellLogin("server-data-team2", "server-data-shell-team", "server-data")
        val main = app.startMain()
        app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        assertTrue(main.findViewById<View>(R.id.teams_nav_graph).performClick())
        val screen = app.waitFor("the Teams screen") { app.shown(main) as? TeamsFragment }
        val row = app.waitFor("Asha Rao's row") {
            rows(screen.binding.directItemsList.getRecyclerView()).filterIsInstance<ItemMyTeamBinding>()
                .firstOrNull { it.employee?.employeeInfo?.employeeName == "Asha Rao" }
        }
        // the start-up prompts (the alarm permission sheet) come over the tab first: the user closes them
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        app.waitFor("the start-up prompts closed") {
            val nav = screen.navController
            if (nav.currentDestination?.id != R.id.teams_fragment) nav.popBackStack()
            true.takeIf { nav.currentDestination?.id == R.id.teams_fragment }
        }
        row.container.performClick()

        val sheet = app.waitFor("the sheet of actions") {
            host.childFragmentManager.fragments.filterIsInstance<TeamActionViewsDialog>().firstOrNull()
        }
        assertEquals(201, sheet.arguments?.getInt("employee"))
        val titles = app.waitFor("the sheet's actions") {
            (sheet.binding.menuList.adapter as TeamMenuSelectionsAdapter).currentList
                .filterIsInstance<TeamSelectionItems.MenusItem>().map { it.displayName }.takeIf { it.size == 4 }
        }
        assertEquals(listOf("Initiate Resignation", "Apply Leave", "Assign Shift", "Profile"), titles)
        assertTrue(app.server.requests("/api/core/MenuAccess/TeamAction").isNotEmpty())
    }
}
