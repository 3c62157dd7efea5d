package com.ellavia.android.app

import com.ellavia.android.host.HostRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Keeping the session valid: MainActivity's resume renews the token with the refresh token the login got. */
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
}
