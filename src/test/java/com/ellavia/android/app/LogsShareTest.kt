/*
 * Shares the diagnostic logs through the singleton component's file logging. One HyperLog entry is
 * written first, so there is something to zip. The intent that share() starts is then read back
 * from the application's shadow, and the test checks its action, its stream URI and the zip
 * written under filesDir.
 */
package com.ellavia.android.app

import android.content.Intent
import android.net.Uri
import com.ellavia.android.host.HostRunner
import com.hypertrack.hyperlog.HyperLog
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The diagnostic logs' share: the zipped logs go to the mail app through the app's FileProvider. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LogsShareTest {

    @Test
    fun `the logs are shared as a zip through the app's file provider`() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        HyperLog.a("trip started")

        // share() runs synchronously here, so the intent is already recorded when the next line
        // reads it.
        component.createFileLogging().share()

        val send = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The String-only getParcelableExtra is deprecated on newer APIs, and the warning is
        // silenced rather than switching to the typed overload.
        @Suppress("DEPRECATION")
        val zip = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.ellavia.android.file_provider/logs/tracker.zip", zip.toString())
        // The URI's logs/tracker.zip and this file in filesDir/hyperlog are checked together,
        // which ties the provider's logs path to that folder.
        assertTrue(File(app.filesDir, "hyperlog/tracker.zip").length() > 0)
    }
}
