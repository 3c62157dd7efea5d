package com.ellavia.android.app

import com.ellavia.android.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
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
}
