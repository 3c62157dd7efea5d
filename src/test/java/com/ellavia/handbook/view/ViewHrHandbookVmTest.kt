package com.ellavia.handbook.view

import android.os.Looper
import android.provider.Settings
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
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
        vm.pageNumber = 9
        vm.loadHandbook()
        awaitValue { vm.policyFilters.value }

        assertEquals(1, server.requests("/api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/101/9").size)
        assertEquals(listOf("Leave Policy", "Travel Policy"), vm.filteredHandbooks.value!!.map { it.policySubject })
        assertEquals(listOf("Leave"), vm.policyFilters.value!!.map { it.text })

        vm.search(" Travel ")
        awaitValue { vm.filteredHandbooks.value?.takeIf { it.size == 1 } }
        assertEquals(listOf(5), vm.filteredHandbooks.value!!.map { it.companyPolicyId })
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
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC {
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
            // the token provider caches the stored configuration from a flow: wait until it holds it
            while (component.tokenProviderProvider.get().getUserQrConfig() == null) Thread.sleep(20)
            component.configDataServiceProvider.get().save("push_token", "test-push-token")
            assertTrue(login.loginByPhoneNumber("9876543210", "secret123").toString(), login.userLoggedIn())
        }
        return component
    }
}
