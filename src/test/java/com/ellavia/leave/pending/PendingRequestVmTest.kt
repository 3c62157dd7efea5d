/*
 * Logs in through ShellLogin against a local HrServer, takes the request use case from the app's
 * Hilt component, and builds PendingRequestVm on it with fresh dialog and loader delegates. The
 * server handle is kept in a lateinit field so the After hook closes it only once logIn has
 * started it. awaitValue polls the vm's LiveData while advancing the main looper until a value
 * arrives or ten seconds pass.
 */
package com.ellavia.leave.pending

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pending time-off requests that PendingRequestDialog lists before a request is raised:
 * PendingRequestVm on the app's own request use case, against the HR server stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PendingRequestVmTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // Without this guard a test that failed before logIn would throw again in the hook and
        // hide the first failure.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the employee's pending requests are listed`() {
        val component = logIn("server-data-leave", "server-data")
        val vm = PendingRequestVm(component.requestUseCaseProvider.get(), DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl())

        // Asks for employee 101's pending requests; the path asserted below carries the same id.
        vm.init(101)
        val requests = awaitValue { vm.pendingRequests.value }

        // Exactly one call, so the vm does not load twice on init.
        assertEquals(1, server.requests("/api/timeoffice/attendance/AllPendingRequest/101").size)
        assertEquals(listOf("On Duty", "Regularization"), requests.map { it.requestType })
        assertEquals(listOf("Client visit", "Missed punch"), requests.map { it.remark })
        assertEquals(listOf("10", "11"), requests.map { it.getDate() })
        // The loader is off once the list has arrived.
        assertEquals(false, vm.loaderState.value)
    }

    /**
     * Each round advances the main looper 50 ms so posted work and LiveData updates run, then
     * reads; a non-null value ends the wait. After ten seconds the check fails and lists every
     * request the server saw, and the short sleep leaves background threads time between rounds.
     */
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
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
