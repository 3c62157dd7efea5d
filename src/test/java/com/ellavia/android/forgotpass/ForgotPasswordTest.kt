package com.ellavia.android.forgotpass

import com.ellavia.android.app.tap
import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.android.login.LoginScreens
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Reset a forgotten password from the password screen: the user name, the code sent to it, a new
 * password typed twice and the log-out-other-devices choice reach the stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ForgotPasswordTest {

    private lateinit var app: LoginScreens

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a forgotten password is reset with the code sent to the user`() {
        app = LoginScreens("server-data-shell-forgot", "server-data")
        app.click(R.id.btnLogIn)
        app.waitUntil("the user-name screen") { app.destination() == R.id.username_fragment }
        app.type("9876543210")
        app.click(R.id.submitUserName)
        app.waitUntil("the password screen") { app.destination() == R.id.password_fragment }
        app.click(R.id.forgotPass)

        app.waitUntil("the forgot-password screen") { app.destination() == R.id.confirm_user_name_fragment }
        app.type("9876543210")
        app.submit()
        app.waitUntil("the code screen") { app.destination() == R.id.digit_code_fragment }
        app.type("123456")
        app.submit()
        app.waitUntil("the new-password screen") { app.destination() == R.id.new_password_fragment }
        app.type("Abc@1234")
        app.submit()
        app.waitUntil("the retype screen") { app.destination() == R.id.retype_password_fragment }
        app.type("Abc@1234")
        app.submit()
        val choice = app.waitFor("the log-out-devices choice") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(choice.findViewById<View>(R.id.approved))

        val reset = app.waitFor("the reset") { app.server.requests("/api/ForgotPassword/Generate/Passowrd").firstOrNull() }
        val body = JsonParser.parseString(reset.body).asJsonObject
        assertEquals("9876543210", body["mobile"].asString)
        assertEquals("123456", body["onetimePassword"].asString)
        assertEquals("Abc@1234", body["newPassword"].asString)
        assertEquals("true", body["confirmLogOff"].asString)
    }
}
