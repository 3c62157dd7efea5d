/*
 * Drives the PIP approval and evaluation screens end to end through AppSession, which starts the
 * app on server data folders and records every request the HR server receives. Each test opens a
 * screen from an inbox task and waits for its data. It then taps Approve, types a comment into
 * PipApprovalCommentDialog, confirms, and asserts on the single PUT captured for the approve
 * endpoint. openPlan assigns app, and stop closes it after each test; approveWithComment expects
 * the screen's actions to be shown already.
 */
package com.ellavia.pipApproval

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.goals.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox ▸ EVREZO after the login: the PIP task opens the approval screen with the plan the stand-in
 * holds; Approve asks for a comment, and the approval goes out with it and the plan's initiatives.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PipApprovalScreenTest {

    /**
     * Only assigned once a test builds its session, so stop checks isInitialized before closing
     * it.
     */
    private lateinit var app: AppSession

    @After
    fun stop() {
        if (::app.isInitialized) app.close()
    }

    @Test
    fun `I approve a PIP with my comment`() {
        val screen = openPlan()

        // takeIf turns an empty reason text into null, so waitFor keeps polling instead of
        // returning an empty string before the plan arrives; the cast to the BindingImpl reaches
        // pipReasonText.
        assertEquals("Missed targets", app.waitFor("the plan") { (screen.binding as com.ellavia.pip.databinding.PipApprovalBindingImpl).pipReasonText.text?.toString()?.takeIf { it.isNotEmpty() } })
        val sent = approveWithComment(screen)
        assertEquals("PUT", sent.method)
        // The body is passed as the failure message so a failed check prints what was sent;
        // matching raw JSON substrings means field order doesn't matter, but the exact spelling,
        // with no space after the colon, does.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-77\"") && sent.body.contains("\"actionStatus\":1"))
        assertTrue(sent.body, sent.body.contains("\"approvalRemarks\":\"Agreed with the plan\""))
        assertTrue(sent.body, sent.body.contains("\"initiativeMessage\":\"Close two deals\""))
    }

    @Test
    fun `I evaluate a PIP and conclude it with my comment`() {
        // Builds the session directly and reaches the screen by the inbox task's title, not
        // through openPlan, with the goals PIP folder listed ahead of the base one.
        app = AppSession("server-data-goals-pip", "server-data")
        app.openInboxTask("Evaluate Ravi's plan")
        val screen = app.screen(com.ellavia.pipApproval.evaluation.PipEvaluationFragment::class.java)

        val approve = app.waitFor("the approve button") {
            // The button counts as ready only when it is enabled and the bottom view holding it is
            // visible; otherwise takeIf gives null and waitFor polls again.
            screen.getBottomView().findViewById<View>(R.id.approved).takeIf { it.isEnabled && screen.getBottomView().visibility == View.VISIBLE }
        }
        // Exactly one fetch of TX-88 must have been made by the time the button is ready.
        assertEquals(1, app.server.requests("/api/pms/pip/evaluation/TX-88").size)
        app.tap(approve)

        val comment = app.screen(PipApprovalCommentDialog::class.java)
        app.type(comment.binding.commentInput, "Targets met")
        app.tap(comment.binding.confirmButton)

        // singleOrNull gives null both before anything is sent and when two requests arrive, so a
        // duplicate submission ends in a timeout rather than a pass.
        val sent = app.waitFor("the evaluation") { app.server.requests("/api/pms/pip/evaluation/Approve").singleOrNull() }
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-88\"") && sent.body.contains("\"actionStatus\":1"))
        assertTrue(sent.body, sent.body.contains("Targets met"))
    }

    @Test
    fun `my approval numbers the plan's 1-on-1s in their order`() {
        val screen = openPlan("server-data-pip-oneonone")

        // Reads the activity-scoped PipApprovalVm and waits until it holds exactly two 1:1s, so
        // the approval below carries both.
        app.waitFor("the plan's two 1:1s") { ViewModelProvider(app.main)[PipApprovalVm::class.java].oneOnOne.value?.takeIf { it.size == 2 } }
        val sent = approveWithComment(screen)
        assertTrue(sent.body, sent.body.contains("Weekly progress check") && sent.body.contains("Monthly review"))
        // the plan has one initiative (sequenceNo 0), so a 1 can only be the second 1:1's
        assertFalse(sent.body, sent.body.contains("\"sequenceNo\":-1"))
        assertTrue(sent.body, sent.body.contains("\"sequenceNo\":1"))
    }

    /** The approval screen of the plan TX-77, opened from its task (on [data] before the PIP's folders). */
    private fun openPlan(vararg data: String): PipApprovalFragment {
        // The caller's folders are listed ahead of the PIP and base folders; with none given, the
        // session runs on those two alone.
        app = AppSession(*data, "server-data-pip", "server-data")
        // Opens the PIP nav graph directly with arguments built from a task item whose only set
        // value is transactionId TX-77, instead of tapping through the inbox.
        app.open(R.id.pip_nav_graph, EmptyPipDialogFragmentArgs.Builder(true, AppSession.taskItem("transactionId" to "TX-77")).build().toBundle())
        return app.screen(PipApprovalFragment::class.java)
    }

    /** Approve on [screen], my comment typed in the prompt and confirmed: the approval sent. */
    private fun approveWithComment(screen: PipApprovalFragment) = run {
        // Same readiness rule as in the evaluation test, checked here against actionsView.
        val approve = app.waitFor("the approve button") { screen.actionsView().findViewById<View>(R.id.approved).takeIf { it.isEnabled && screen.actionsView().visibility == View.VISIBLE } }
        app.tap(approve)

        val comment = app.screen(PipApprovalCommentDialog::class.java)
        app.type(comment.binding.commentInput, "Agreed with the plan")
        app.tap(comment.binding.confirmButton)

        // run makes this last expression the result: the one captured approval request, or a
        // timeout if none or more than one arrive.
        app.waitFor("the approval") { app.server.requests("/api/pms/pip/request/Approve").singleOrNull() }
    }
}
