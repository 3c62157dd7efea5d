package com.ellavia.android.verification

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.android.verification.ui.VerificationVm
import com.ellavia.domain.model.MFAAuthType
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserType
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.net.URLDecoder
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The MFA job: the code typed on the MFA screen goes with the login's token to the HR server
 * stand-in, and the token that the server gives back is the one stored; a refused code stores
 * nothing and shows the screen's "not valid" message.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class VerificationVmTest {

    private lateinit var server: HrServer
    private lateinit var component: DaggerEllaViaApplication_HiltComponents_SingletonC
    private val sms = MFAAuthWay(2, MFAAuthType.SMS, "+91 98765 43210", true)
    private val loginToken = Token(
        "login-access-token", "bearer", 300, "login-refresh-token", "9876543210", "ellavia-mobile",
        "", "", true, listOf(sms), "gateway-refresh-id", false
    )

    @After
    fun stopServer() = server.close()

    @Test
    fun `the typed code is sent with the login's token and the server's token is stored`() {
        val vm = verificationVm("server-data-mfa", "server-data")
        var verified = false
        vm.viewModelScope.launch { vm.verificationSuccess.first(); verified = true }

        vm.verify(loginToken, "123456", "DEMO", true, UserType.MOBILE)
        waitUntil { verified }

        val call = server.requests("/oauth2/Otp/Validate").single()
        assertEquals("Bearer login-access-token", call.headers["Authorization"])
        val form = form(call.body)
        assertEquals("123456", form["Otp"])
        assertEquals("9876543210", form["Username"])
        assertEquals("DEMO", form["domainCode"])
        assertEquals("gateway-refresh-id", form["RefreshId"])
        assertEquals("2", form["CommunicationId"])
        assertEquals("mfa-access-token", component.tokenProviderProvider.get().getToken()?.token)
    }

    @Test
    fun `a refused code stores no token and says the code is not valid`() {
        val vm = verificationVm("server-data")

        vm.verify(loginToken, "654321", "DEMO", false, UserType.MOBILE)
        waitUntil { vm.messageLiveData.value != null }

        assertEquals(R.string.invalid_otp, vm.messageLiveData.value?.msgId)
        assertEquals(404, server.requests("/oauth2/Otp/Validate").single().status)
        assertNull(component.tokenProviderProvider.get().getToken())
    }

    /** The app's component on the stand-in's data folders, reached through the user's QR configuration. */
    private fun verificationVm(vararg folders: String): VerificationVm {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, *folders.map { File(resources, it) }.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) }
        return VerificationVm(component.loginUseCaseProvider.get(), DialogViewModelDelegateImpl())
            .apply { authWay = sms }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; the server received ${server.requests()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun form(body: String): Map<String, String> = body.split('&').associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}
