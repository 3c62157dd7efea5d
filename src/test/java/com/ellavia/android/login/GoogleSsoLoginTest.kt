/*
 * Drives the user-name login up to Google's sign-in, which the login activity starts for a result.
 * The test answers that start with an account and a success status in the result intent. It then
 * checks that the main activity starts and that the one sso2hrone request carried the account's id
 * token and logon type 4.
 */
package com.ellavia.android.login

import android.app.Activity
import android.content.Intent
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Google single sign-on: a user whose logon type is Google (4) gets Google's sign-in; the account it hands
 * back (as Google's sign-in screen would: its id token in the result) goes to the HR server's sso2hrone call,
 * then the main screen.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class GoogleSsoLoginTest {

    private lateinit var app: LoginScreens

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a Google sign-in logs the user in through the HR server`() {
        app = LoginScreens("server-data-shell-google", "server-data-shell-sso", "server-data")
        app.click(R.id.btnLogIn)
        app.waitUntil("the user-name screen") { app.destination() == R.id.username_fragment }
        app.type("ravi.kumar@demo.example")
        app.click(R.id.submitUserName)

        // The for-result record keeps the intent that receiveResult below needs to route the
        // answer back to its request.
        val signIn = app.waitFor("Google's sign-in") { shadowOf(app.login).nextStartedActivityForResult }
        // The same start is also queued as a plain started activity; taking it out here leaves
        // nextStartedActivity free for the main activity's intent later.
        assertEquals(signIn.intent, shadowOf(app.login).nextStartedActivity)
        // expirationTime is an hour past now, in seconds: currentTimeMillis / 1000 + 3600.
        val account = GoogleSignInAccount.zab("""{"id":"1077","tokenId":"google-id-token","email":"ravi.kumar@demo.example",
            "expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"1077","grantedScopes":["email"]}""")
        // receiveResult delivers RESULT_OK and this intent to the activity as the answer to the
        // request that started signIn.intent.
        shadowOf(app.login).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))

        val main = app.waitFor("MainActivity to be started") { shadowOf(app.login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // single() fails unless the login made exactly one sso2hrone call; its headers must hold
        // the token from the account JSON and logon type 4.
        val sso = app.server.requests("/api/sso2hrone/token").single()
        assertEquals("google-id-token", sso.headers["ssotoken"])
        assertEquals("4", sso.headers["logontype"])
    }
}
