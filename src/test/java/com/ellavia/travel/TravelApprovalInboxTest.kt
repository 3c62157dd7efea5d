package com.ellavia.travel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.goals.AppSession
import com.ellavia.travel.approval.TravelRequestApprovalFragment
import com.ellavia.travel.approval.ZalbeNiaCommentDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A travel request approved as a manager does it: the login, the Inbox tab, the travel task's row,
 * the approval screen, its approve button and the remark, sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TravelApprovalInboxTest {

    private val app by lazy { AppSession("server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun `a travel request is approved with a remark from its inbox row`() {
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        var row = app.waitFor("the travel row") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            findText(app.main.window.decorView, "Client workshop")
        }
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)

        val screen = app.screen(TravelRequestApprovalFragment::class.java)
        app.waitFor("the travel request") { app.server.requests("/api/expense/travel/request/601/207/false").firstOrNull() }
        app.tap(screen.getBottomView().findViewById<EllaViaButton>(R.id.approved))
        val remark = app.screen(ZalbeNiaCommentDialog::class.java)
        app.type(remark.binding.etComment, "Approved for the workshop")
        app.tap(remark.binding.btnApprove)

        val sent = app.waitFor("the approval") { app.server.requests("/api/expense/travel/request/Approve").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("TX-601") && sent.body.contains("Approved for the workshop"))
    }
}
