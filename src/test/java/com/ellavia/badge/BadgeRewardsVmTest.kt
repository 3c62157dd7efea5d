package com.ellavia.badge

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
 * My badges and reward points as BadgeRewardsFragment opens them from More (no employee given):
 * BadgeRewardsVm on the app's own use cases, against the HR server stand-in, loads the signed-in
 * employee's badges received in the last three months and the points available.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class BadgeRewardsVmTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `my badges and available points load for the signed-in employee`() {
        val component = logIn("server-data-badge", "server-data")
        val vm = BadgeRewardsVm(
            component.tasksUseCaseProvider.get(), component.badgeUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
        )
        vm.init(-1)
        awaitValue { vm.badges.value }
        awaitValue { vm.totalPoints.value?.takeIf { it > 0 } }

        assertEquals(101, vm.employeeId)
        assertEquals(1, server.requests("/api/Engage/Badge/BadgesForProfile/R/3M/101/-1").size)
        assertEquals(listOf("Team player", "Go-getter"), vm.badges.value!!.map { it.name })
        assertEquals(3, vm.badgesCount.value)
        assertEquals(120, vm.totalPoints.value)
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
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
