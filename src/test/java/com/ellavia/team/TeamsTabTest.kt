package com.ellavia.team

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.SurveyEventType
import com.ixlatro.androidSDK.IxlaTroSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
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

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `the Teams tab shows the manager's direct team, and the survey SDK hears of the screen for the signed-in user`() {
        // the stand-in's access token is a JWT, as the device registration at the start reads its Uid
        app = ShellLogin("server-data-shell-jwt", "server-data-shell-team", "server-data")
        val main = app.startMain()
        app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        assertTrue(main.findViewById<View>(R.id.teams_nav_graph).performClick())

        val screen = app.waitFor("the Teams screen") { app.shown(main) as? TeamsFragment }
        assertTrue(screen.injected)
        val adapter = screen.binding.directItemsList.getRecyclerView().adapter as MyTeamAdapter
        val names = app.waitFor("the team's rows") {
            adapter.currentList.filterIsInstance<MyTeamItem.Employee>().map { it.employeeInfo.employeeName }
                .takeIf { it.isNotEmpty() }
        }
        // the tab's first load and its tab observer's each ask for a page; the stand-in answers each page alike
        assertEquals(listOf("Asha Rao", "Vikram Sen"), names.distinct())
        val asked = app.server.requests("/api/workforce/Team/Direct/Indirect").first().body
        assertTrue(asked, asked.contains("\"reportId\":1") && asked.contains("\"RM\""))
        val survey = IxlaTroSDK.getSdkManager(main)
        app.waitFor("the survey's Teams event") { survey.triggeredEvents().takeIf { SurveyEventType.TEAMS_SCREEN.value in it } }
        assertTrue(survey.userId(), survey.userId().orEmpty().endsWith("9876543210"))
    }
}
