package com.ellavia.android.app.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push: a message handed to the messaging service as the host would shows its notification; tapped while
 * the app isn't running, it opens DeeplinkActivity, which starts the app (the login, on the stored session,
 * starts MainActivity) and MainActivity routes it (an inbox request: the app asks the server for that
 * request); a trip's push offers to resume the trip.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PushDeeplinkTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a tapped push notification opens its inbox request`() {
        // the session the login stored (its token a JWT, which the splash reads) and the language chosen; no screen runs
        app = ShellLogin("server-data-shell-session", "server-data")
        app.component.configDataServiceProvider.get().save("language_selected_changes", true)
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Leave request")
            putString("gcm.n.body", "Asha Rao asks for leave")
            putString("routeId", "3")
            putString("routeReferenceId", "42")
        })
        Robolectric.buildService(FirebaseMsgService::class.java).create().get().onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = app.waitFor("the notification") { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("Asha Rao asks for leave", shadowOf(shown).contentText.toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkActivity::class.java.name, tap.component?.className)

        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, tap).setup().get()
        assertTrue(deeplink.isFinishing)
        // the app starts: its login, which starts the main screen
        val login = shadowOf(deeplink).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login?.component?.className)
        val started = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        app.startMain(app.waitFor("MainActivity to be started") { shadowOf(started).nextStartedActivity })
        app.waitFor("the request's lookup") {
            app.server.requests().firstOrNull { it.path == "/api/inbox/task/search/notification/42/N" }
        }

        // a trip's push (ProcessId TRP) shows no message: with no tracking running, it offers the trip's resume
        Robolectric.buildService(FirebaseMsgService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("ProcessId", "TRP") }))
        val resume = app.waitFor("the trip's resume notification") { shadowOf(manager).getNotification(1001) }
        assertEquals("Your trip has resumed", shadowOf(resume).contentText.toString())
    }
}
