package com.ellavia.android.verification

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.destination
import com.ellavia.android.app.find
import com.ellavia.android.app.form
import com.ellavia.android.host.HostRunner
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The MFA job: a login whose token has MFA active goes on to the code screen, which names where the
 * code went; the typed code goes with the login's token to the HR server stand-in, and the token it
 * gives back is stored and the main screen started. A refused code keeps the user on the screen with
 * its message, and Cancel goes back to the password.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class VerificationTest {

    private val user = "9876543210"
    private lateinit var server: HrServer
    private lateinit var component: DaggerEllaViaApplication_HiltComponents_SingletonC

    @After
    fun stopServer() = server.close()

    @Test
    fun `a login with MFA goes on with the typed code`() {
        val login = logInTo("server-data-mfa", "server-data")
        assertEquals("Enter the code we sent to +91 98765 43210", login.findViewById<TextView>(R.id.tvDesc).text)

        type(login, "123456")
        click(login, R.id.btnVerify)

        val main = waitFor("MainActivity to be started") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val call = server.requests("/oauth2/Otp/Validate").single()
        assertEquals("Bearer login-access-token", call.headers["Authorization"])
        val form = form(call.body)
        assertEquals(listOf("123456", user, "DEMO", "2"),
            listOf(form["Otp"], form["Username"], form["domainCode"], form["CommunicationId"]))
        assertEquals("mfa-access-token", component.tokenProviderProvider.get().getToken()?.token)
    }

    @Test
    fun `a refused code stays on the screen and Cancel goes back`() {
        val login = logInTo("server-data-mfa-refused", "server-data-mfa", "server-data")

        type(login, "654321")
        click(login, R.id.btnVerify)

        val dialog = waitFor("the refused code's message") { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals(login.getString(R.string.invalid_otp), shadowOf(dialog).message.toString())
        dialog.dismiss()
        assertEquals(R.id.otp_fragment, destination(login))
        assertNull(component.tokenProviderProvider.get().getToken())

        click(login, R.id.btnCancel)
        waitFor("the password screen") { destination(login).takeIf { it == R.id.password_fragment } }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** Starts the app on the stand-in's data folders and logs in up to the code screen, as StartTest does. */
    private fun logInTo(vararg folders: String): FragmentActivity {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, *folders.map { File(resources, it) }.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"$user",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) }
        // the push token that the messaging service keeps on a phone (Firebase doesn't run here)
        component.configDataServiceProvider.get().save("push_token", "test-push-token")
        waitFor("the stored QR configuration") { component.tokenProviderProvider.get().getUserQrConfig() }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        val login = Robolectric.buildActivity(launcher, launch).setup().get()
        for ((screen, button) in listOf(R.id.lang_fragment to R.id.btnGetStarted,
            R.id.splash_fragment to R.id.btnLogIn, R.id.username_fragment to R.id.submitUserName,
            R.id.password_fragment to R.id.submitPassword)) {
            waitFor("screen ${app.resources.getResourceEntryName(screen)}") { destination(login).takeIf { it == screen } }
            if (screen == R.id.username_fragment) type(login, user)
            if (screen == R.id.password_fragment) type(login, "secret123")
            click(login, button)
        }
        waitFor("the code screen") { destination(login).takeIf { it == R.id.otp_fragment } }
        return login
    }

    /** Types into the text field of the screen on top, as the keyboard would. */
    private fun type(activity: FragmentActivity, text: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)!!
        find(host.childFragmentManager.primaryNavigationFragment!!.requireView(), EditText::class.java)!!.setText(text)
        idle()
    }

    /** Taps the button a view shows (an EllaViaButton's inner button), once it is shown and enabled. */
    private fun click(activity: FragmentActivity, id: Int) {
        val button = waitFor("button ${activity.resources.getResourceEntryName(id)}") {
            activity.findViewById<View>(id)?.let { find(it, Button::class.java) ?: it }
                ?.takeIf { it.isShown && it.isEnabled }
        }
        assertTrue(button.also(::assertTappable).performClick())
        idle()
    }

    /** Runs the main looper and lets the app's IO work finish until [value] gives a result. */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
