/*
 * Drives the Teams screen end to end under HostRunner. Each test builds a ShellLogin from three
 * named data sets, opens the Teams tab through openTeams and then polls with app.waitFor. It waits
 * until the requests recorded by app.server, or the view model's state, reach the expected point
 * before asserting. Checks read request bodies and query strings captured at the server, adapter
 * lists and bound row views, so they depend on the JSON field names the app sends.
 */
package com.ellavia.team

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.SurveyEventType
import com.ixlatro.androidSDK.IxlaTroSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ellavia.essentials.ui.adapter.BaseVh
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellavia.team.databinding.ItemDirectIndirectTabBinding
import com.ellavia.team.databinding.ItemTeamSearchBinding
import com.ellavia.team.databinding.ItemTeamWidgetBinding
import com.ellavia.domain.model.widgets.WidgetItem
import org.robolectric.shadows.ShadowAlarmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Teams tab: after the login, MainActivity's bottom navigation opens it; the fragment component
 * injects the screen, and its list shows the stand-in's direct team for a manager (menu 6).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TeamsTabTest {

    /**
     * JUnit makes a fresh instance for each test, so every test must assign this before openTeams
     * or stopServer reads it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var app: ShellLogin

    /**
     * Runs after every test, pass or fail, so the server never outlives the test that started it.
     */
    @After
    fun stopServer() = app.server.close()

    @Test
    fun `the Teams tab shows the manager's direct team, and the survey SDK hears of the screen for the signed-in user`() {
        // the stand-in's access token is a JWT, as the device registration at the start reads its Uid
        app = ShellLogin("server-data-shell-jwt", "server-data-shell-team", "server-data")
        val screen = openTeams()
        val main = screen.requireActivity()
        assertTrue(screen.injected)
        // The cast pins the adapter class of the direct list; any other adapter fails here with a
        // ClassCastException rather than a later assertion.
        val adapter = screen.binding.directItemsList.getRecyclerView().adapter as MyTeamAdapter
        // the tab's first load and its tab observer's each ask for a page (the second, once the first is in)
        app.waitFor("the tab's two loads") {
            // Requiring both two or more requests and a completed directIndirectJob keeps the row
            // check below from reading a list that the second load is still replacing.
            app.server.requests("/api/workforce/Team/Direct/Indirect").takeIf { it.size >= 2 && screen.viewModel.directIndirectJob?.isCompleted == true }
        }
        // Rows count only once the adapter's list equals the view model's items, so a list diffed
        // from an earlier emission is not accepted.
        val rows = app.waitFor("the team's rows") { adapter.currentList.takeIf { it.isNotEmpty() && it == screen.viewModel.items.value } }
        // filterIsInstance drops the header rows (search bar, tabs, select-all) and keeps only
        // member rows, in list order.
        assertEquals(listOf("Asha Rao", "Vikram Sen"), rows.filterIsInstance<MyTeamItem.Employee>().map { it.employeeInfo.employeeName })
        // The first request is the tab's initial load; its body must ask for reportId 1 with
        // reporting team RM, the same request TeamsVmTest checks on the view model.
        val asked = app.server.requests("/api/workforce/Team/Direct/Indirect").first().body
        assertTrue(asked, asked.contains("\"reportId\":1") && asked.contains("\"RM\""))
        val survey = IxlaTroSDK.getSdkManager(main)
        // The event is looked up by the value of SurveyEventType.TEAMS_SCREEN among every event
        // the SDK manager has triggered so far.
        app.waitFor("the survey's Teams event") { survey.triggeredEvents().takeIf { SurveyEventType.TEAMS_SCREEN.value in it } }
        // orEmpty turns a missing user id into an empty string, so the check fails with a message
        // instead of a null pointer; only the ending is compared.
        assertTrue(survey.userId(), survey.userId().orEmpty().endsWith("9876543210"))
    }

    @Test
    fun `the team search lists a picked member, and the widgets tab shows the team's widgets`() {
        // Makes the alarm manager shadow report exact alarms as allowed before the app starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app = ShellLogin("server-data-shell-jwt", "server-data-shell-team", "server-data")
        val screen = openTeams()
        val list = screen.binding.directItemsList.getRecyclerView()
        // the tab's two first pages are in before the user types
        app.waitFor("the team's rows") { app.server.requests("/api/workforce/Team/Direct/Indirect").takeIf { it.size >= 2 } }
        // The search row is matched to the first item of items by identity, so a view holder bound
        // to some other item is skipped.
        val search = app.waitFor("the search bar") {
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding }
                .filterIsInstance<ItemTeamSearchBinding>().firstOrNull { it.searchBar === screen.viewModel.items.value?.first() }
        }
        // Typing into the field is what sends the search request awaited next.
        search.searchField.autoComplete.setText("Asha")
        // lastOrNull takes the newest search request; its query must carry the typed text as
        // searchEmployee.
        val asked = app.waitFor("the search") { app.server.requests("/api/workforce/Team/Search/Reporting").lastOrNull() }
        assertTrue(asked.query, asked.query.contains("searchEmployee=Asha"))
        val suggestion = app.waitFor("the suggestions") { search.searchBar?.suggestions?.value?.firstOrNull() }
        // The suggestion is the name, four spaces, then the code after #; the next step types this
        // whole string back, as picking it from the drop-down would.
        assertEquals("Asha Rao    #E201", suggestion)
        // the suggestion picked from the drop-down
        search.searchField.autoComplete.setText(suggestion)
        // The reload is told apart from the earlier loads by teamSearch 201, the digits of the
        // picked suggestion's code.
        val reload = app.waitFor("the member's list") {
            app.server.requests("/api/workforce/Team/Direct/Indirect").lastOrNull()?.takeIf { it.body.contains("\"teamSearch\":\"201\"") }
        }
        // Picking a member keeps reportId 1, so the search stays on the direct team.
        assertTrue(reload.body, reload.body.contains("\"reportId\":1"))

        // the Widgets tab
        tap(screen.binding.tabLayout.getTabAt(1)!!.view)
        val widgets = screen.binding.widgetsList.getRecyclerView()
        // Every widget item is cast to CommonItem, so any other WidgetItem kind in the list fails
        // the test here.
        val titles = app.waitFor("the team's widgets") {
            (widgets.adapter as TeamWidgetAdapter).currentList.map { (it as WidgetItem.CommonItem).commonWidget.title }.takeIf { it.isNotEmpty() }
        }
        // the manager's widgets (master ids 2, 4, 6), each with the value of its details
        assertEquals(listOf("On leave today"), titles)
        assertTrue(screen.binding.widgetsList.isShown)
        // single() also asserts the core widget list is asked for exactly once, with access type
        // M.
        assertTrue(app.server.requests("/api/core/common/widgets/Core/Details").single().body.contains("\"widgetAccessType\":\"M\""))
        val detail = app.server.requests("/api/core/common/widgets/Details").single().body
        // The details request is checked for widget 31 and its procedure name; single() again
        // allows exactly one.
        assertTrue(detail, detail.contains("\"widgetId\":31") && detail.contains("usp_TeamOnLeave"))
        val row = app.waitFor("the widget's row") {
            (0 until widgets.childCount).map { (widgets.getChildViewHolder(widgets.getChildAt(it)) as BaseVh).binding }
                .filterIsInstance<ItemTeamWidgetBinding>().firstOrNull()
        }
        // The count shown on the row comes from the widget's details answer.
        assertEquals("3", row.count.text.toString())
    }

    @Test
    fun `a pull to refresh on the indirect tab reloads the indirect team`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app = ShellLogin("server-data-shell-jwt", "server-data-shell-team", "server-data")
        val screen = openTeams()
        val list = screen.binding.directItemsList.getRecyclerView()
        app.waitFor("the tab's two loads") {
            app.server.requests("/api/workforce/Team/Direct/Indirect").takeIf { it.size >= 2 && screen.viewModel.directIndirectJob?.isCompleted == true }
        }
        // The direct/indirect tab row is found among the bound children of the team list, not in
        // the fragment's own binding.
        val tabs = app.waitFor("the direct/indirect tabs") {
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding }
                .filterIsInstance<ItemDirectIndirectTabBinding>().firstOrNull()
        }
        // Tab index 1 is the indirect team; tapping it starts a load with reportId 2.
        tap(tabs.tabLayout.getTabAt(1)!!.view)
        app.waitFor("the indirect team") {
            app.server.requests("/api/workforce/Team/Direct/Indirect").lastOrNull()
                ?.takeIf { it.body.contains("\"reportId\":2") && screen.viewModel.directIndirectJob?.isCompleted == true }
        }
        // Counting the requests here lets the refresh below be told apart from every earlier load.
        val before = app.server.requests("/api/workforce/Team/Direct/Indirect").size

        // the list pulled down
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(screen.binding.teamTabContent) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // drop(before) skips the earlier loads, so the first request left is the refresh; reportId
        // 2 shows the indirect choice survives it.
        val again = app.waitFor("the refresh") { app.server.requests("/api/workforce/Team/Direct/Indirect").drop(before).firstOrNull() }
        assertTrue(again.body, again.body.contains("\"reportId\":2"))
    }

    /** Starts MainActivity on [app]'s login and opens the Teams tab after the home tab's start-up. */
    private fun openTeams(): TeamsFragment {
        val main = app.startMain()
        // Waiting until the navigation bar is shown keeps the later tap from landing before the
        // bar is laid out.
        app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        // the home tab first, as a user sees it: its feed in (twice, the second with the menus stored), then the Teams tab
        app.waitFor("the home feed") { app.server.requests("/api/Engage/Badge/Feed").takeIf { it.size >= 2 } }
        // The data-version request must also have gone out before leaving the home tab.
        app.waitFor("the data versions") { app.server.requests("/api/core/DataVersioning/VersionDetail").firstOrNull() }
        // The bottom bar item's id is the Teams navigation graph's id, so this tap switches to
        // that graph.
        tap(main.findViewById<View>(R.id.teams_nav_graph))
        // The safe cast keeps the wait going while another screen is still on top.
        return app.waitFor("the Teams screen") { app.shown(main) as? TeamsFragment }
    }
}
