/*
 * Starts the main activity with the home, helpdesk and feedback data folders, then waits until the
 * topmost fragment in the nav host is HelpdeskFeedbackDialog. It checks the dialog's full title
 * and its skip icon, gives a rating of 4, and expects a POST to the feedback endpoint and the
 * server's message as a toast. Each test instance builds its own login in a field, and the login's
 * server is closed after the test.
 */
package com.ellavia.helpdesk

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.shadows.ShadowToast

/**
 * The start-up prompt that asks me to rate my closed ticket, from the login: its title names me and the
 * ticket, its skip icon shows while feedback is optional, and the server's answer to my rating is shown.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HelpdeskFeedbackPromptTest {

    /**
     * The login runs when the test instance is created, before the test method starts.
     */
    private val shell = ShellLogin("server-data-home-helpdesk", "server-data-requests-feedback", "server-data-home", "server-data")

    @After
    fun stop() = shell.server.close()

    @Test
    fun `the prompt names my ticket, offers its skip while feedback is optional and shows the server's answer`() {
        // Set before startMain, so it holds from the activity's first start.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        // The cast yields null while another fragment is on top, so the wait holds until the
        // prompt is the newest fragment.
        val sheet = shell.waitFor("the helpdesk prompt") {
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.lastOrNull() as? HelpdeskFeedbackDialog
        }
        shell.waitFor("the title") {
            // The title is compared in full, so any change to the name or ticket wording in the
            // data or in its format fails this check.
            sheet.binding.tvTitle.text.toString().takeIf { it == "Asha Rao, please rate the resolution of ticket #HD-77: Laptop" }
        }
        shell.waitFor("the skip icon") { sheet.binding.ivIcon.takeIf { it.visibility == View.VISIBLE } }

        // Moves the main looper's clock three seconds on before the rating is set and submit is
        // tapped.
        shadowMainLooper().idleFor(Duration.ofSeconds(3))
        sheet.binding.ratingBar.rating = 4f
        tap(sheet.binding.btnSubmit)
        // Only a POST counts as the rating being sent.
        shell.waitFor("the rating") { shell.server.requests("/api/helpdesk/ticket/Feedback").firstOrNull { it.method == "POST" } }
        // ShadowToast gives null until a toast has been shown, so the wait ends at the first toast
        // text.
        assertEquals("Thanks for the rating", shell.waitFor("the answer") { ShadowToast.getTextOfLatestToast() })
    }
}
