/*
 * Builds the app's Hilt component directly and signs in by giving the login use case a QR
 * configuration that points at a local HrServer. It then drives CandidateProfileVm for one
 * candidate at two stages. At the shortlisting stage it checks the section headings and field
 * rows. At the offer-letter stage it checks that the form is hidden and that the server saw the
 * candidate's details requested only once. waitFor polls the main looper until a value appears or
 * ten seconds pass.
 */
package com.ellavia.candidateprofile

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.CandidateType
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.profile.SnapshotsItem
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Viewing a candidate's profile: the candidate profile view model, on the app's profile use case
 * against the HR server stand-in, shows the fields the shortlisting stage may see, split into the
 * general and personal sections, and asks for no details at a stage whose form is hidden.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class CandidateProfileVmTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a shortlister sees the visible fields by section, an offer approver no form`() {
        // The folders are found next to the server-data resource on the test classpath. HrServer
        // is given port 0, so the system picks a free port.
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, File(resources, "server-data-profile"), File(resources, "server-data"))
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        // Every server field of the QR configuration points at the same local URL.
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        assertNotNull(runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) })
        // The view model is built only once the token provider returns a stored QR configuration.
        waitFor { component.tokenProviderProvider.get().getUserQrConfig() }

        val vm = CandidateProfileVm(component.profileUseCaseProvider.get(), PaginationViewModelDelegateImpl())
        vm.candidateId = 42
        vm.initUi(CandidateType.SHORTLISTING)
        val rows = waitFor { vm.snapshots.value }
        // Only the first two headings are compared, so any later sections don't affect the result.
        val sections = rows.filterIsInstance<SnapshotsItem.TopCurveItem>().map { it.heading }
        assertEquals(listOf(com.ellavia.domain.R.string.general_information,
            com.ellavia.domain.R.string.personal_information), sections.take(2))
        // The info rows must be exactly these two pairs, in this order.
        assertEquals(listOf("First name" to "Asha", "Mobile" to "9876500000"),
            rows.filterIsInstance<SnapshotsItem.InfoItem>().map { it.data.displayName to it.data.displayValue })

        vm.initUi(CandidateType.OFFER_LETTER)
        // takeIf { !it } ends the wait only when formVisible is false; a true value keeps it
        // waiting.
        assertEquals(false, waitFor { vm.formVisible.value?.takeIf { !it } })
        // One request for candidate 42 across both initUi calls means the offer-letter stage asked
        // for none.
        assertEquals(1, server.requests("/api/recruitment/Candidate/42").size)
    }

    /**
     * Each turn runs 50 ms of main-looper time, reads the value, then sleeps 20 ms of real time.
     * After 10 seconds it fails and lists the requests the server received.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }
}
