package com.ellavia.android.forgotpass

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.google.gson.JsonParser
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Reset a forgotten password from the password screen: the user name, the code sent to it, a new
 * password typed twice and the log-out-other-devices choice reach the stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ForgotPasswordTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() = server.close()

    @Test
    fun `a forgotten password is reset with the code sent to the user`() {
        val login = startApp()
        waitUntil("the language screen") { destination(login) == R.id.lang_fragment }
        click(login, R.id.btnGetStarted)
        waitUntil("the splash screen") { destination(login) == R.id.splash_fragment }
        click(login, R.id.btnLogIn)
        waitUntil("the user-name screen") { destination(login) == R.id.username_fragment }
        type(login, "9876543210")
        click(login, R.id.submitUserName)
        waitUntil("the password screen") { destination(login) == R.id.password_fragment }
        click(login, R.id.forgotPass)

        waitUntil("the forgot-password screen") { destination(login) == R.id.confirm_user_name_fragment }
        type(login, "9876543210")
        submit(login)
        waitUntil("the code screen") { destination(login) == R.id.digit_code_fragment }
        type(login, "123456")
        submit(login)
        waitUntil("the new-password screen") { destination(login) == R.id.new_password_fragment }
        type(login, "Abc@1234")
        submit(login)
        waitUntil("the retype screen") { destination(login) == R.id.retype_password_fragment }
        type(login, "Abc@1234")
        submit(login)
        val choice = waitFor("the log-out-devices choice") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(choice.findViewById<View>(R.id.approved).performClick())

        val reset = waitFor("the reset") { server.requests("/api/ForgotPassword/Generate/Passowrd").firstOrNull() }
        val body = JsonParser.parseString(reset.body).asJsonObject
        assertEquals("9876543210", body["mobile"].asString)
        assertEquals("123456", body["onetimePassword"].asString)
        assertEquals("Abc@1234", body["newPassword"].asString)
        assertEquals("true", body["confirmLogOff"].asString)
    }

    private fun startApp(): FragmentActivity {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, File(resources, "server-data-shell-forgot"), File(resources, "server-data"))
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        runBlocking {
            component.loginUseCaseProvider.get().qrCodeScanned("""{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO",
                "UserCode":"9876543210","AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}""")
        }
        waitFor("the stored QR configuration") { component.tokenProviderProvider.get().getUserQrConfig() }
        // the push token that the messaging service keeps on a phone (Firebase doesn't run here)
        component.configDataServiceProvider.get().save("push_token", "test-push-token")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        return Robolectric.buildActivity(launcher, launch).setup().get()
    }

    private fun screen(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The screen on top, once its fragment is resumed. */
    private fun destination(activity: FragmentActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination?.id
            ?.takeIf { host.childFragmentManager.primaryNavigationFragment?.isResumed == true }
    }

    private fun type(activity: FragmentActivity, text: String) {
        find(screen(activity), EditText::class.java)!!.setText(text)
        idle()
    }

    /** Taps the button of the screen on top, once it is enabled. */
    private fun submit(activity: FragmentActivity) {
        assertTrue(waitFor("the screen's button") {
            find(screen(activity), Button::class.java)?.takeIf { it.isShown && it.isEnabled }
        }.performClick())
        idle()
    }

    private fun click(activity: FragmentActivity, id: Int) {
        val view = waitFor("view ${activity.resources.getResourceEntryName(id)}") {
            activity.findViewById<View>(id)?.let { find(it, Button::class.java) ?: it }?.takeIf { it.isShown && it.isEnabled }
        }
        assertTrue(view.performClick())
        idle()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        waitFor(what) { condition().takeIf { it } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
