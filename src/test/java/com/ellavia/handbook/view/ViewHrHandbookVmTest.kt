/*
 * Builds ViewHrHandbookVm directly from the logged-in Hilt component's more and tasks use cases
 * and runs its handbook load twice: once with the filter endpoint answering and once without it.
 * logIn also sets the server field, which awaitValue and the assertions read, so each test must
 * call logIn first. awaitValue pumps the paused main looper and polls until a read gives a
 * non-null value, and fails after ten seconds.
 */
package com.ellavia.handbook.view

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The policies behind a request type as ViewHrHandbookFragment lists them: ViewHrHandbookVm on the
 * app's own more use case, against the HR server stand-in, loads the signed-in employee's handbook
 * for the leave request type with its filters, and the search narrows the list.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ViewHrHandbookVmTest {

    /**
     * Set only by logIn; the isInitialized check in stopServer covers a test that failed before it
     * logged in.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the request type's policies load and the search narrows them`() {
        val component = logIn("server-data-handbook", "server-data")
        val vm = ViewHrHandbookVm(
            component.moreUseCaseProvider.get(), component.tasksUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
        )
        // Set before loadHandbook; the BasicDetails path checked below ends in this 9.
        vm.pageNumber = 9
        vm.loadHandbook()
        // The filters are awaited as the sign that loading has finished, and the next assertion
        // expects exactly one BasicDetails request by then.
        awaitValue { vm.policyFilters.value }

        assertEquals(1, server.requests("/api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/101/9").size)
        assertEquals(listOf("Leave Policy", "Travel Policy"), vm.filteredHandbooks.value!!.map { it.policySubject })
        assertEquals(listOf("Leave"), vm.policyFilters.value!!.map { it.text })

        // The query is padded with spaces, and the test expects it still to leave only policy 5.
        vm.search(" Travel ")
        awaitValue { vm.filteredHandbooks.value?.takeIf { it.size == 1 } }
        assertEquals(listOf(5), vm.filteredHandbooks.value!!.map { it.companyPolicyId })
    }

    @Test
    fun `the request type's policies show when its filters can't be had`() {
        // server-data-handbook-nofilter is listed ahead of the first test's folders, for the case
        // where the filter request isn't answered usefully.
        val component = logIn("server-data-handbook-nofilter", "server-data-handbook", "server-data")
        val vm = ViewHrHandbookVm(
            component.moreUseCaseProvider.get(), component.tasksUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
        )
        vm.pageNumber = 9
        vm.loadHandbook()
        // Waits until exactly one filter request has been received before the list is read.
        awaitValue { server.requests("/api/Request/Handbook/Filter").singleOrNull() }

        val shown = awaitValue { vm.filteredHandbooks.value }
        assertEquals(listOf("Leave Policy", "Travel Policy"), shown.map { it.policySubject })
        // The list still shows while policyFilters stays unset.
        assertEquals(null, vm.policyFilters.value)
    }

    /**
     * Returns the first non-null value of read, polling for at most ten seconds.
     */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Robolectric's main looper is paused, so it is moved 50 ms on each round to run
            // posted work and elapsed delays.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            // On timeout, check throws an IllegalStateException that lists every request the
            // server received.
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            // The short real sleep gives the server's and the network threads time to answer.
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
