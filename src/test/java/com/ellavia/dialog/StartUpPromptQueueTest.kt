package com.ellavia.dialog

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.version.AppVersionBottomSheetDialog
import com.ellavia.hpl.HplBannerDialog
import com.ellavia.dialog.mood.MoodBottomSheetDialog
import com.ellavia.tasks.HomeSession
import com.ellavia.tasks.HomeSession.Companion.tap
import com.ellavia.tasks.HomeSession.Companion.texts
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The start-up prompts reach the user from MainActivity through dialog_nav_graph, in DialogUseCase's
 * order and under its conditions, fed by the HR stand-in's answers.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class StartUpPromptQueueTest {

    private var session: HomeSession? = null

    @After
    fun stopServer() {
        session?.close()
    }

    @Test
    fun `a newer app version on the server opens the update prompt, which the user can put off`() {
        val session = HomeSession("server-data-home-version", "server-data-home", "server-data").also { session = it }
        val prompt = session.waitForScreen<AppVersionBottomSheetDialog>()
        session.waitFor("the new version in the prompt") { texts(prompt.binding.root).takeIf { t -> t.any { "2.0" in it } } }
        assertTrue(prompt.binding.secondaryButton.isShown)

        // the app's buttons take no tap in their first three seconds (SafeClickListener); a user reads first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(prompt.binding.secondaryButton)
        session.waitFor("the prompt to close") { prompt.isAdded.not().takeIf { it } }
    }

    @Test
    fun `a running contest shows its banner once at the start`() {
        val session = HomeSession("server-data-home-contest", "server-data-home", "server-data").also { session = it }
        val banner = session.waitForScreen<HplBannerDialog>()
        assertTrue(banner.binding.btnFollowNow.isShown)
        assertTrue(session.server.requests("/api/Contest/ContestEnableDisable").isNotEmpty())
    }

    @Test
    fun `the mood prompt takes today's mood to the server`() {
        val session = HomeSession("server-data-home-mood", "server-data-home", "server-data").also { session = it }
        val mood = session.waitForScreen<MoodBottomSheetDialog>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(mood.binding.firstLayout)
        // the mood shows the button on the next frame; the app's buttons take no tap in their first three seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(mood.binding.actionButton)
        val sent = session.waitFor("the mood") { session.server.requests("/api/core/moodbot/RatingDetails").firstOrNull() }
        // the first of the five faces is the excellent mood, rated 5
        assertEquals(sent.body, 5, JSONObject(sent.body).getInt("ratingId"))
    }
}
