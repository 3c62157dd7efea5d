package com.ellavia.more

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.host.HostRunner
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
                MoreAction.MISCELLANEOUS, MoreAction.LOGOUT),
            (list.adapter as MoreAdapter).currentList.map { it.action }
        )
        assertTrue(server.requests("/api/core/MenuAccess").isNotEmpty())
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, *folders.map { File(resources, it) }.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        runBlocking {
            val login = component.loginUseCaseProvider.get()
            login.qrCodeScanned(qr)
            while (component.tokenProviderProvider.get().getUserQrConfig() == null) Thread.sleep(20)
            component.configDataServiceProvider.get().save("push_token", "test-push-token")
            assertTrue(login.loginByPhoneNumber("9876543210", "secret123").toString(), login.userLoggedIn())
        }
        // as the login screen does next: the data versions, under which the menus are kept (its work
        // reaches the main thread, which runs meanwhile)
        val versions = CoroutineScope(Dispatchers.IO).launch {
            component.loginUseCaseProvider.get().getCurrentUser()!!.run {
                component.dataVersionUseCaseProvider.get().updateVersionDetails(employeeCode, employeeId.toString())
            }
        }
        val end = System.currentTimeMillis() + 30_000
        while (!versions.isCompleted) {
            check(System.currentTimeMillis() < end) { "no data versions; the server received ${server.requests()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
