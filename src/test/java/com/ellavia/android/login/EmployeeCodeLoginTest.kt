/*
 * Walks the employee-code login through LoginScreens: company code, employee code and password,
 * each typed on its own screen and submitted. The test then checks that the main activity was
 * started and reads the form body of the one employee-code token request the server recorded.
 */
package com.ellavia.android.login

import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Log in with company code, employee code and password: the employee-code token call, then the main screen. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class EmployeeCodeLoginTest {

    private lateinit var app: LoginScreens

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `the company and employee codes log the user in`() {
        app = LoginScreens("server-data-shell-empcode", "server-data")
        // With these data folders this tap leads to the company screen, as the wait below checks.
        app.click(R.id.btnGoogleLogIn)
        app.waitUntil("the company screen") { app.destination() == R.id.domain_fragment }
        app.type("DEMO")
        app.click(R.id.submitDomain)
        app.waitUntil("the employee-code screen") { app.destination() == R.id.username_fragment }
        app.type("E101")
        app.click(R.id.submitUserName)
        app.waitUntil("the password screen") { app.destination() == R.id.password_fragment }
        app.type("secret123")
        app.click(R.id.submitPassword)

        // nextStartedActivity stays null until an activity is started, so waitFor polls until the
        // start happens.
        val main = app.waitFor("MainActivity to be started") { shadowOf(app.login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Parses the form-urlencoded body: split on '&', then on the first '=' only, so a value
        // holding '=' stays whole, then URL-decode each value. For example,
        // "username=E101&grant_type=password" gives {username=E101, grant_type=password}. single()
        // fails unless exactly one call was made.
        val form = app.server.requests("/employeecode/oauth2/token").single().body.split('&').associate {
            val (key, value) = it.split('=', limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        assertEquals("E101", form["username"])
        assertEquals("DEMO", form["companyDomainCode"])
        assertEquals("password", form["grant_type"])
    }
}
