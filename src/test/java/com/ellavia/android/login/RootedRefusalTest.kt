/*
 * Installs a package in the shadowed package manager and saves the flag for an already chosen
 * language, so the start goes to the splash screen. The test then builds LoginActivity directly
 * and polls the main looper for up to 10 s until an alert dialog exists. It checks that the dialog
 * shows rooted_msg and that its positive button finishes the activity.
 */
package com.ellavia.android.login

import com.ellavia.android.app.assertTappable
import android.content.pm.PackageInfo
import android.os.Looper
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.host.HostRunner
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** On a rooted device (a root manager app installed) the start refuses to go on: the app's alert, whose OK closes it. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RootedRefusalTest {

    @Test
    fun `a rooted device gets the app's refusal`() {
        val app = RuntimeEnvironment.getApplication()
        // A PackageInfo carrying only a package name is enough for the package to show up in
        // package queries.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        // a language chosen on an earlier run: the start goes to the splash screen, which checks the device
        ((app as GeneratedComponentManager<*>).generatedComponent() as DaggerEllaViaApplication_HiltComponents_SingletonC)
            .configDataServiceProvider.get().save("language_selected_changes", true)
        // Unlike LoginScreens, no server or QR configuration is set up, since the refusal comes
        // before any call.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        val end = System.currentTimeMillis() + 10_000
        // The loop stops on the first dialog or after 10 s; it doesn't fail on its own, so a
        // missing dialog shows up in the assertions below.
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.rooted_msg), shadowOf(alert).message.toString())
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).also(::assertTappable).performClick()
        // The dialog's button handling runs through the main looper, so it is idled before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isFinishing)
    }
}
