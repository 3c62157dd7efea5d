/*
 * Walks the running app from the Request tab's leave tile to the leave form, then through its
 * handbook icon to the policy list and one policy's detail dialog. Every step waits for a shown
 * view or a loaded live value before it taps, and each screen lookup relies on the tap before it
 * having navigated there. The assertions check both the view models' values and the API paths the
 * server received.
 */
package com.ellavia.handbook

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.goals.AppSession
import com.ellavia.handbook.view.ViewHrHandbookFragment
import com.ellavia.leave.RequestLeaveFragment
import com.ellavia.more.shownRow
import com.ellavia.request.RequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The policy behind a request type, from the start: Request tab, the leave tile, the form's handbook icon. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RequestPolicyTest {

    /**
     * The session is built on its first use inside the test and closed after each test by stop().
     */
    private val app by lazy { AppSession("server-data-more-policy", "server-data-handbook", "server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `the leave form's handbook icon lists the leave policies, and one opens`() {
        val main = app.main
        // waitFor keeps polling until its block gives a non-null value and then returns that
        // value, so the tab is tapped only once its navigation item is on screen.
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(main.findViewById<View>(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val title = main.getString(R.string.leave)
        // The leave tile is matched against the localized leave string rather than a literal, so
        // the match follows that resource.
        app.tap(app.waitFor("the leave tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        val form = app.screen(RequestLeaveFragment::class.java)

        app.tap(form.binding.header.iconHrHandbook)
        val policies = app.screen(ViewHrHandbookFragment::class.java)
        // takeIf on a non-empty list keeps the wait going past an empty first value, so the
        // assertion sees the loaded policies.
        val shown = app.waitFor("the leave policies") { policies.viewModel.filteredHandbooks.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Leave Policy", "Travel Policy"), shown.map { it.policySubject })
        // This is the same BasicDetails path that ViewHrHandbookVmTest expects once pageNumber is
        // 9.
        assertTrue(app.server.requests("/api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/101/9").isNotEmpty())

        val list = policies.binding.handbookList.getRecyclerView()
        // shownRow scrolls the list to row 0 and waits for that row's binding; the cast fails the
        // test if the row is drawn with another layout.
        val row = shownRow(list, 0) { what, value -> app.waitFor(what, value = value) } as com.ellavia.handbook.databinding.ItemHrHandbookBinding
        app.tap(row.rootLayout)
        val detail = app.screen(com.ellavia.handbook.view.HandbookDetailDialog::class.java)
        val vm = detail.binding.mViewModel!!
        // ifEmpty turns an empty body into null, so an empty body counts as not yet loaded and the
        // wait goes on.
        val text = app.waitFor("the policy's text") { vm.policyBody.value?.ifEmpty { null } }
        assertTrue(text, "<p>Twelve days a year</p>" in text)
        assertTrue(app.server.requests("/api/Engage/CompanyPolicy/HRhandbook/Details/4").isNotEmpty())
    }
}
