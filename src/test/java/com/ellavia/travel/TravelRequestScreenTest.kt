package com.ellavia.travel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.travel.travelRequest.TravelRequestFragment
import com.ellavia.travel.travelRequest.TravelRequestVm
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The travel request form, one of the screens the request tab opens, on a Hilt activity: the app's
 * fragment component injects it, Hilt's factory builds its activity-scoped view model from the component's
 * entry, and the view model loads the currencies through the component's request use case from the HR
 * server stand-in, with INR preselected.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TravelRequestScreenTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the travel request form gets its view model from the component and loads the currencies`() {
        val (screen, vm) = openForm("server-data-travel", "server-data")
        assertTrue(screen.injected)

        assertEquals("INR", awaitValue { vm.currencyText.value?.takeIf { it.isNotEmpty() } })
        assertEquals(listOf("USD", "INR"), vm.currencyList.value!!.map { it.text })
        assertTrue(server.requests("/api/core/Currency").single().headers["Authorization"]!!.startsWith("Bearer "))
    }

    @Test
    fun `a company without INR among its currencies opens the travel form again`() {
        val (_, vm) = openForm("server-data-travel-usd", "server-data")
        assertEquals(listOf("USD", "EUR"), awaitValue { vm.currencyList.value }.map { it.text })
        // the form's view, opened again on the activity's view model, loads its defaults
        vm.loadDefaults()
        assertEquals("USD", vm.currencyText.value)
    }

    /** The form on a Hilt activity, logged in on [folders], and its view model asked for the user's currencies. */
    private fun openForm(vararg folders: String): Pair<TravelRequestFragment, TravelRequestVm> {
        logIn(*folders)
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = TravelRequestFragment()
        host.supportFragmentManager.beginTransaction().add(screen, "travel")
            .setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow()
        // the form's view model is the activity's (activityViewModels): through the activity's Hilt factory
        val vm = ViewModelProvider(host)[TravelRequestVm::class.java]
        vm.fetchCurrentUser()
        return screen to vm
    }

    private fun <T : Any> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        server = ShellLogin(*folders).server
    }
}
