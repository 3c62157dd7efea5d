package com.ellavia.android.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ellavia.android.R
import com.ellavia.android.host.HostRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The start and the login job: the app under Robolectric from its manifest (EllaViaApplication, then
 * the launcher activity) against the HR server stand-in, which it reaches through the user's QR
 * configuration. The test goes through the screens as a user would, types into the real fields, taps
 * the real buttons, and saves each screen it reaches in app/target/screens/ (1-language.png to
 * 5-main.png: MainActivity, started with the login's intent, on its home tab).
 *
 * -Dhr.data=folder puts a folder of answers before the repo's one; -Dhr.user / -Dhr.password change
 * what is typed.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val user = System.getProperty("hr.user") ?: "9876543210"
    private val password = System.getProperty("hr.password") ?: "secret123"
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `logs in from the start and starts the main screen`() {
        val login = startApp("server-data")
        waitUntil("the language screen") { destination(login) == R.id.lang_fragment }
        screenshot(login, "1-language")
        click(login, R.id.btnGetStarted)

        waitUntil("the splash screen") { destination(login) == R.id.splash_fragment }
        screenshot(login, "2-splash")
        click(login, R.id.btnLogIn)

        typeUserName(login)
        assertEquals("no rooted or virtual-device alert", null, ShadowAlertDialog.getLatestAlertDialog())
        screenshot(login, "3-user-name")
        click(login, R.id.submitUserName)

        waitUntil("the password screen") { destination(login) == R.id.password_fragment }
        type(login, password)
        screenshot(login, "4-password")
        click(login, R.id.submitPassword)

        val main = waitFor("MainActivity to be started") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(false, main.getBooleanExtra("ellavia_location_notification", true))
        assertTrue(login.isFinishing)

        val token = form(server.requests("/oauth2/token").single().body)
        assertEquals(user, token["username"])
        assertEquals(password, token["password"])
        assertEquals("password", token["grant_type"])
        val detail = server.requests("/api/LogOnUser/LogOnUserDetail")
        assertTrue("the user's details are asked for with the token", detail.isNotEmpty() &&
            detail.all { it.headers["Authorization"] == "Bearer demo-access-token" })
        assertTrue(server.requests("/api/core/DataVersioning/VersionDetail").isNotEmpty())
        assertEquals("calls the stand-in could not answer", emptyList<HrServer.Request>(),
            server.requests().filter { it.status != 200 })

        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        waitUntil("the main screen's bottom navigation") { tabs.isShown && tabs.selectedItemId == R.id.tasks_nav_graph }
        screenshot(home, "5-main")
    }

    @Test
    fun `an emptied password and a refused token show the app's own messages`() {
        val login = startApp("server-data-token-error", "server-data")
        waitUntil("the language screen") { destination(login) == R.id.lang_fragment }
        click(login, R.id.btnGetStarted)
        waitUntil("the splash screen") { destination(login) == R.id.splash_fragment }
        click(login, R.id.btnLogIn)
        typeUserName(login)
        click(login, R.id.submitUserName)
        waitUntil("the password screen") { destination(login) == R.id.password_fragment }

        type(login, password)
        type(login, "")
        val field = descendant<TextInputLayout>(login.findViewById(R.id.passwordField))
        waitFor("the password field's message") { field.error?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals(login.getString(R.string.password_required), field.error.toString())

        type(login, password)
        click(login, R.id.submitPassword)
        val dialog = waitFor("the refused login's message") { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("The user name or password is incorrect.", shadowOf(dialog).message.toString())
        assertEquals(400, server.requests("/oauth2/token").single().status)
        assertEquals(null, shadowOf(login).nextStartedActivity)
        assertEquals(R.id.password_fragment, destination(login))
    }

    /**
     * Starts the stand-in on the data folders (a -Dhr.data folder before the last), hands the app its
     * address as the user's QR configuration, and launches the activity the manifest names as launcher.
     */
    private fun startApp(vararg folders: String): FragmentActivity {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        val data = folders.map { File(resources, it) }.toMutableList()
        System.getProperty("hr.data")?.let { data.add(data.lastIndex, File(it)) }
        server = HrServer(0, *data.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        // what every phone has and Robolectric leaves unset
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"$user",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        assertNotNull(runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) })
        // the push token that the messaging service keeps on a phone (Firebase doesn't run here)
        component.configDataServiceProvider.get().save("push_token", "test-push-token")
        waitFor("the stored QR configuration") { component.tokenProviderProvider.get().getUserQrConfig() }

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        return Robolectric.buildActivity(launcher, launch).setup().get()
    }

    private fun typeUserName(login: FragmentActivity) {
        waitUntil("the user-name screen") { destination(login) == R.id.username_fragment }
        type(login, user)
    }

    /** Types into the text field of the screen on top, as the keyboard would. */
    private fun type(activity: FragmentActivity, text: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)!!
        descendant<EditText>(host.childFragmentManager.primaryNavigationFragment!!.requireView()).setText(text)
        idle()
    }

    /** Taps the button a view shows (an EllaViaButton's inner button), once it is shown and enabled. */
    private fun click(activity: Activity, id: Int) {
        val button = waitFor("button ${activity.resources.getResourceEntryName(id)}") {
            activity.findViewById<View>(id)?.let { find(it, Button::class.java) ?: it }
                ?.takeIf { it.isShown && it.isEnabled }
        }
        assertTrue(button.also(::assertTappable).performClick())
        idle()
    }

    private inline fun <reified T : View> descendant(view: View): T =
        find(view, T::class.java) ?: throw NoSuchElementException("no ${T::class.java.simpleName} in $view")

    /** Runs the main looper and lets the app's IO work finish until [value] gives a result. */
    private fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; the server received ${server.requests()}"
            }
            Thread.sleep(20)
        }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        waitFor(what) { condition().takeIf { it } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Draws the activity's window into app/target/screens/<name>.png. */
    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
