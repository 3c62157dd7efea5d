package com.ellavia.android.app

import android.view.WindowManager
import com.ellavia.android.host.HostRunner
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Keeping the session valid: MainActivity's resume renews the token with the refresh token the login got, its start
 * registers the device, fetches the menus and settings again and follows the screen-capture setting, and a refused
 * refresh token logs the user out.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class SessionTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `the main screen renews the session with the login's refresh token`() {
        app = ShellLogin("server-data")
        app.startMain()
        val renewal = app.waitFor("the token's renewal") {
            app.server.requests("/oauth2/token").drop(1).firstOrNull()
        }
        val form = app.form(renewal.body)
        assertEquals("refresh_token", form["grant_type"])
        assertEquals("demo-refresh-token", form["refreshId"])
        assertEquals(null, form["password"])
    }

    @Test
    fun `a stored session starts the main screen from the launcher`() {
        // the server's access token is a JWT, as a real server's is: the splash reads the user's id from it
        app = ShellLogin("server-data-shell-session", "server-data")
        // the language was chosen on the run that logged in
        app.component.configDataServiceProvider.get().save("language_selected_changes", true)
        val asked = app.server.requests("/api/LogOnUser/LogOnUserDetail").size
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val main = app.waitFor("MainActivity to be started") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // the splash fetched the stored user's details again, with no new login
        assertTrue(app.server.requests("/api/LogOnUser/LogOnUserDetail").size > asked)
        assertEquals(1, app.server.requests("/oauth2/token").size)
    }

    @Test
    fun `the main screen registers the device, fetches menus and settings again, and a screen-capture restriction secures its window`() {
        // the token is a JWT, whose Uid the registration sends; setting 87 restricts screen capture
        app = ShellLogin("server-data-shell-secure", "server-data-shell-jwt", "server-data")
        val before = app.server.requests().size
        val main = app.startMain()
        val device = app.waitFor("the device registration") { app.server.requests("/api/LogOnUser/Mobile/Device/Setting").firstOrNull() }
        assertTrue(device.body, listOf("\"uid\":101", "\"deviceId\":\"5a1e4c0ffee0d00d\"",
            "\"clientNotificationToken\":\"test-push-token\"", "\"sourceType\":\"M\"").all { it in device.body })
        app.waitFor("the secure window") { (main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE).takeIf { it != 0 } }
        app.waitFor("the menus and settings fetched by the main screen") {
            app.server.requests().drop(before).map { "${it.method} ${it.path}" }.takeIf {
                listOf("POST /api/core/MenuAccess", "GET /api/core/MenuAccess", "GET /api/workforce/setup/Setting/All").all { r -> r in it }
            }
        }
    }

    @Test
    fun `a refused refresh token logs the user out to the login screen`() {
        val refused = Files.createTempDirectory("session-refused").toFile()
        app = ShellLogin(refused.path, "server-data-shell-jwt", "server-data")
        // the server refuses the login's refresh token from now on
        File(refused, "oauth2").mkdirs()
        File(refused, "oauth2/token.json").writeText("""{"status":400,"body":{"error":"invalid_grant","error_description":"expired"}}""")
        val main = app.startMain()
        app.waitFor("the login screen") {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        assertTrue(main.isFinishing)
        assertEquals("refresh_token", app.form(app.server.requests("/oauth2/token").last().body)["grant_type"])
    }
}
