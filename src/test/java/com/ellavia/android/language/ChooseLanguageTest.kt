/*
 * Drives the first-start language choice through LoginScreens, which is left on the language
 * screen. The test opens the LanguageDialog, taps row 1 (Hindi) and waits for a recreated login
 * activity in Hindi. It then taps Get started and checks the selection and the flag saved by the
 * app's singleton component, along with the locale of the activity now shown.
 */
package com.ellavia.android.language

import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.android.login.LoginScreens
import com.ellavia.essentials.databinding.ItemLanguageBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.languagedialog.LanguageDialog
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The language screen at the first start: the user opens the language list, taps Hindi and gets started; the
 * app keeps Hindi and shows its screens in it.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ChooseLanguageTest {

    private lateinit var app: LoginScreens

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `Hindi chosen at the first start is kept and applied`() {
        // pastLanguage = false keeps LoginScreens from tapping Get started itself, so the test
        // starts on the language screen.
        app = LoginScreens("server-data", pastLanguage = false)
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        // Keeps the activity from before the choice: the change recreates it, so app.login later
        // returns another instance, which the Hindi wait tells apart by identity (!==).
        val first = app.login
        app.click(R.id.tvChooseLang)
        // A LanguageDialog whose view is still null isn't created yet; waiting for one with a view
        // ensures its binding can be read.
        val dialog = app.waitFor("the language list") {
            first.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<LanguageDialog>().firstOrNull { it.view != null }
        }
        val list = dialog.binding.recyclerView.getRecyclerView()
        // The list may fill after the dialog shows; more than one item means position 1 exists
        // before scrolling to it.
        app.waitFor("the languages") { list.adapter!!.itemCount.takeIf { it > 1 } }
        list.scrollToPosition(1)
        // findViewHolderForAdapterPosition gives null until row 1 is laid out after the scroll,
        // hence the wait.
        val hindi = app.waitFor("Hindi's row") { (list.findViewHolderForAdapterPosition(1) as? BaseVh)?.binding as? ItemLanguageBinding }
        // Guards that row 1 really is Hindi before it is tapped.
        assertEquals("Hindi", hindi.language!!.title)
        tap(hindi.root.findViewById(R.id.tvTitle))

        app.waitFor("the language screen again, in Hindi") {
            app.login.takeIf { it !== first && it.resources.configuration.locales[0].language == "hi" }
        }
        // The recreated activity comes back on the language screen, so Get started still has to be
        // tapped.
        app.waitUntil("the language screen") { app.destination() == R.id.lang_fragment }
        assertEquals("hi", component.languageUseCaseProvider.get().getSelectedLanguage())
        app.click(R.id.btnGetStarted)
        app.waitUntil("the splash screen") { app.destination() == R.id.splash_fragment }
        // The same flag that RootedRefusalTest saves to start on the splash screen.
        assertTrue(component.configDataServiceProvider.get().getBoolean("language_selected_changes", false))
        assertEquals("hi", app.login.resources.configuration.locales[0].language)
    }
}
