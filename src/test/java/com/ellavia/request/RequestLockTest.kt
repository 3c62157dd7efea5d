package com.ellavia.request

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.goals.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Requests locked by a pending mandatory task, as a user meets them: the login, the Request tab,
 * which names the task the HR stand-in reports instead of its tiles, and its "go to task" button,
 * which opens the Inbox tab.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RequestLockTest {

    private val app by lazy { AppSession("server-data-reqs-lock", "server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `a pending task locks the Request tab, names the task and leads to the Inbox`() {
        val main = app.main
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        app.tap(main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val text = main.getString(com.ellavia.domain.R.string.you_have_to_complete_following_task, "Submit your timesheet")
        app.waitFor("the lock's message") { tab.binding.essLock.secondDescriptionText.text.toString().takeIf { it == text } }
        assertEquals(View.VISIBLE, tab.binding.essLock.root.visibility)

        app.tap(tab.binding.essLock.btnGotoTask)
        app.waitFor("the Inbox tab") { tabs.selectedItemId.takeIf { it == R.id.inbox_nav_graph } }
    }
}
