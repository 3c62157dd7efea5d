/*
 * Sets up a logged-out app against an HrServer built from sibling folders of the test resources.
 * It stores a QR configuration that names that server for every endpoint, plus a push token, and
 * only then builds the launcher activity and waits for its language screen. Optionally it taps
 * past that screen. After that, tests use type, click and submit on the screen on top, and poll
 * with waitFor and waitUntil; every one of these runs the main looper for 50 ms so posted work
 * moves on.
 */
package com.ellavia.android.login

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.find
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The login screens as a user meets them: the stand-in on data folders, its address as the QR
 * configuration, the launcher activity, and typing and tapping on the screen on top.
 */
class LoginScreens(vararg folders: String, pastLanguage: Boolean = true) {
    val server: HrServer
    /**
     * The controller is kept rather than one activity, so login reads controller.get() on every
     * access.
     */
    private val controller: ActivityController<out FragmentActivity>
    /** The login activity shown now (a change of language recreates it). */
    val login: FragmentActivity get() = controller.get()

    init {
        // Finds the directory of the "/server-data" resource and takes its parent, so each folder
        // name is resolved as a sibling directory.
        val resources = File(LoginScreens::class.java.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, *folders.map { File(resources, it) }.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        // runBlocking waits until qrCodeScanned has finished before setup goes on.
        runBlocking {
            component.loginUseCaseProvider.get().qrCodeScanned("""{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO",
                "UserCode":"9876543210","AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}""")
        }
        // Polls until the token provider returns a non-null configuration.
        waitFor("the stored QR configuration") { component.tokenProviderProvider.get().getUserQrConfig() }
        // the push token that the messaging service keeps on a phone (Firebase doesn't run here)
        component.configDataServiceProvider.get().save("push_token", "test-push-token")
        // The launcher is read from the package's launch intent and loaded by name, so it is
        // started as the system would start it; the cast is unchecked.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        // setup() takes the activity through create, start and resume before the first wait.
        controller = Robolectric.buildActivity(launcher, launch).setup()
        waitUntil("the language screen") { destination() == R.id.lang_fragment }
        if (pastLanguage) {
            click(R.id.btnGetStarted)
            waitUntil("the splash screen") { destination() == R.id.splash_fragment }
        }
    }

    /**
     * Throws if there is no nav host, no primary fragment or no view yet; callers use it only once
     * a screen is shown.
     */
    private fun screen() = login.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The screen on top, once its fragment is resumed. */
    fun destination(): Int? {
        val host = login.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment
        // Gives null while the primary fragment isn't resumed, so a wait on destination() == id
        // passes only once that screen is resumed.
        return host.navController.currentDestination?.id
            ?.takeIf { host.childFragmentManager.primaryNavigationFragment?.isResumed == true }
    }

    fun type(text: String) {
        // setText sets the field directly, without key events; idle then lets the screen react to
        // the change.
        find(screen(), EditText::class.java)!!.setText(text)
        idle()
    }

    /** Taps the button of the screen on top, once it is enabled. */
    fun submit() {
        // performClick returns true only when a click listener ran, so a button with no listener
        // fails here.
        assertTrue(waitFor("the screen's button") {
            find(screen(), Button::class.java)?.takeIf { it.isShown && it.isEnabled }
        }.also(::assertTappable).performClick())
        idle()
    }

    fun click(id: Int) {
        val view = waitFor("view ${login.resources.getResourceEntryName(id)}") {
            // If the view with this id holds a Button, that inner button is tapped; otherwise the
            // view itself is. It must be shown and enabled.
            login.findViewById<View>(id)?.let { find(it, Button::class.java) ?: it }?.takeIf { it.isShown && it.isEnabled }
        }
        assertTrue(view.also(::assertTappable).performClick())
        idle()
    }

    /**
     * Each round runs the looper, then returns the first non-null value; after 30 s the check
     * throws, listing the requests the server recorded, to show how far the login got.
     */
    fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Maps false to null so waitFor keeps polling; the true it returns is discarded.
        waitFor(what) { condition().takeIf { it } }
    }

    /**
     * Advances the main looper's clock by 50 ms and runs the tasks that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
