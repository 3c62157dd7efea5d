package com.ellavia.inbox

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.model.ContentItem
import com.ellavia.inbox.details.ActionRequestDialog
import com.ellavia.inbox.details.InboxDetailFragmentDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox jobs from the login (ShellLogin): the Inbox tab, the row a user taps, the task's screen and
 * its approve/reject sheet; each checks what the HR stand-in received.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxJobsTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a mobile check-in request is approved from its detail screen`() {
        val main = openInbox()
        openRow(main, "Check-in at site")
        val detail = app.waitFor("the check-in detail") { main.shown<InboxDetailFragmentDialog>() }
        app.waitFor("the check-in rows") {
            detail.vm.items.value?.filterIsInstance<ContentItem.InfoItem>()?.takeIf { r -> r.any { it.desc == "Harbour Road site office" } }
        }
        assertTrue(app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/IT-508").isNotEmpty())
        closePromptsOver(main, R.id.inbox_detail_dialog)
        tap(detail.footerView.findViewById(R.id.approved))
        val sheet = app.waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        sheet.binding.remarksField.editText.setText("Seen on site")
        closePromptsOver(main, R.id.detail_action_dialog)
        tap(sheet.binding.approved)

        val sent = app.waitFor("the check-in approval") {
            app.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request/Approve").firstOrNull()
        }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-508\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Seen on site\""))
        app.waitFor("the detail screen to close") { (main.shown<InboxDetailFragmentDialog>() == null).takeIf { it } }
    }

    /** Logs in, starts MainActivity and taps its Inbox tab. */
    private fun openInbox(): FragmentActivity {
        app = ShellLogin("server-data-inbox", "server-data")
        val main = app.startMain()
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        return main
    }

    /** Taps the inbox row that shows [text]. */
    private fun openRow(main: FragmentActivity, text: String) {
        closePromptsOver(main, R.id.inbox_fragment)
        var row = app.waitFor("the row $text") { main.findText(text) }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Closes the start-up prompts the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun FragmentActivity.findText(text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let(::find) }
    }

    /** Taps [view]'s part that takes clicks, as a finger would. */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        target.performClick()
        app.waitFor("a frame") { Unit }
    }
}
