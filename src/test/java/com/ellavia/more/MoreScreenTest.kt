package com.ellavia.more

import android.os.Bundle
import android.os.Looper
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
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
 * The More tab's screen, opened on a Hilt activity after the login: the fragment component injects it,
 * its view model comes from the component, and its menu lists the HR stand-in's More menus (parent 206,
 * not another parent's) in the app's order, with the entries that are always there.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MoreScreenTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the More screen shows the user's More menus from the server`() {
        logIn("server-data-moremenu", "server-data")
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = MoreFragment().apply { arguments = Bundle() }
        screen.showNow(host.supportFragmentManager, "more")

        assertTrue(screen.injected)
        val list = screen.binding.recyclerView
        val end = System.currentTimeMillis() + 30_000
        while ((list.adapter as MoreAdapter).currentList.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no menu; the server received ${server.requests()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(
            listOf(MoreAction.SELECT_LANGUAGE, MoreAction.LETTERS, MoreAction.PAYSLIPS, MoreAction.REQUEST,
                MoreAction.MISCELLANEOUS, MoreAction.FAQ, MoreAction.LOGOUT),
            (list.adapter as MoreAdapter).currentList.map { it.action }
        )
        assertTrue(server.requests("/api/core/MenuAccess").isNotEmpty())
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        server = ShellLogin(*folders).server
    }
}
