/*
 * Runs the app under HostRunner with a HomeSession given a temporary directory that holds one feed
 * response, then waits for the HR post row to bind. It taps the post's single picture, checks the
 * FullImageViewDialog that opens among the home fragment's children, then taps its close button
 * and waits for the dialog's view to go. More than three seconds of virtual time pass on the main
 * looper before each tap.
 */
package com.ellavia.essentials.ui.fullimageview

import com.ellavia.android.app.assertTappable
import android.os.Looper
import androidx.core.view.isVisible
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.tasks.HomeSession
import com.ellavia.tasks.databinding.ItemFeedHrPostBinding
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An image seen full screen, from the start: the login, the home tab's feed, a tap on an HR post's picture opens
 * FullImageViewDialog with that picture, and its close button closes it.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FullImageViewTest {

    /**
     * Nullable so that stop() still runs when the test fails before the session exists.
     */
    private var session: HomeSession? = null

    @After
    fun stop() {
        session?.close()
    }

    @Test
    fun `a post's picture opens full screen and closes`() {
        // The response is written to a fresh temporary directory, so each run starts from the same
        // feed data.
        val feed = Files.createTempDirectory("feed-picture").toFile()
        File(feed, "api/Engage/Badge").mkdirs()
        File(feed, "api/Engage/Badge/Feed.POST.json").writeText(
            """{"status":200,"body":[{"feedId":601,"reference":"HRPost","referenceTypeId":1,"remarks":"Our new office",
            "employeeId":101,"employeeName":"Asha Rao","senderId":101,"senderName":"Asha Rao","sendDate":"2026-12-14T09:30:00",
            "cheersCount":0,"commentsCount":0,"emojiType":0,"isShowDeleteButton":0,"featurePost":false,"isAttachment":false,
            "imageAndVideoList":[{"feedId":601,"imageOrVideo":"I","path":"https://files.example.com/feed/office.jpg",
            "compressImagePath":"","reference":"HRPost"}]}]}"""
        )
        // also stores the session in the field for stop(); from here on, the local of the same
        // name shadows the field.
        val session = HomeSession(feed.path, "server-data-home", "server-data").also { session = it }
        val home = session.home()
        val post = session.waitFor("the post") { session.feedRows(home, ItemFeedHrPostBinding::class.java).firstOrNull() }
        // the app's views take no tap in their first three seconds (SafeClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // performClick returns true only if a click listener ran, so the assertion fails when the
        // picture has no handler.
        assertTrue(post.oneImageLayout.container.also(::assertTappable).performClick())

        val full = session.waitFor("the full-screen picture") {
            // The dialog counts as shown once its view exists.
            home.childFragmentManager.fragments.filterIsInstance<FullImageViewDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals(listOf("https://files.example.com/feed/office.jpg"), full.requireArguments().getStringArrayList("full_images"))
        // One path gives one page, and a single page shows no indicator.
        assertEquals(1, full.binding.viewPagerImages.adapter!!.count)
        assertFalse(full.binding.indicatorImages.isVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(full.binding.btnClose.also(::assertTappable).performClick())
        // A null view means the dialog's view has been destroyed.
        session.waitFor("the picture closed") { full.takeIf { it.view == null } }
    }
}
