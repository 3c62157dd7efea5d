/*
 * Exercises SkillVm directly, with no screen, on use cases from the app's Hilt component wired to
 * an HrServer started inside the test. It first logs in with a QR payload that points every server
 * URL at that server, waits until the token provider holds the QR config, and only then builds the
 * view model. The test loads skills, adds a row, edits the row's proficiency, submits, and checks
 * both the sent JSON and the status request that follows. waitFor drives the main looper and polls
 * until a value appears or ten seconds pass.
 */
package com.ellavia.profile.skills

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.profile.SkillItemAction
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Updating my skills: the skills view model, on the app's profile use case against the HR server
 * stand-in, loads my skills and the skill and proficiency options, keeps the list invalid while a
 * row lacks a proficiency, and sends the edited list with my id and remark.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class SkillVmTest {

    /**
     * Created inside the test, not in a field initializer, because its folders are found from the
     * test's resources.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // If the test fails before the server is created, there is nothing to close.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `my skills load, a row needs a proficiency, and the edited list is sent`() {
        // The parent of the server-data folder is the resources root, so that sibling data folders
        // can be named from it.
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        // Port 0 lets the server take a free port, read back through url() below.
        server = HrServer(0, File(resources, "server-data-profile"), File(resources, "server-data"))
        // The generated singleton component exposes the providers used to reach the app's use
        // cases.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        // Every server field in the payload points at the one local server.
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        assertNotNull(runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) })
        // The view model's calls need the stored QR config, so building it waits until the config
        // is present.
        waitFor { component.tokenProviderProvider.get().getUserQrConfig() }

        val vm = SkillVm(component.profileUseCaseProvider.get(), DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl(), component.fileUploadUseCaseProvider.get(),
            component.supportedFeatureUseCaseProvider.get())
        // Worked value: editingIndex 7 reappears as employeeId "7" in the sent body and in the
        // status path /7/3.
        vm.editingIndex = 7
        vm.apiAction(SnapShotsRequestType.SKILLS_INFO)
        // ifEmpty { null } keeps the poll going while the list is still empty.
        val mine = waitFor { vm.saveResult.value?.ifEmpty { null } }
        assertEquals(listOf("Kotlin" to "Expert"), mine.map { it.skillName to it.proficiencyName })
        assertEquals(listOf("Kotlin", "Java"), vm.skillsData.value?.SkillsList?.map { it.text })

        // The editable list starts from the loaded rows.
        vm.skillsList.value = mine
        // The added Java row is placed ahead of Kotlin, giving the order checked on the next line.
        vm.onSkillAction(SkillItemAction.AddItem(SkillsInfo(4, 0, "Java", "", "", "", "", id = 99)))
        assertEquals(listOf("Java", "Kotlin"), vm.skillsList.value?.map { it.skillName })
        // The list stays invalid while a row, here the new Java row, lacks a proficiency.
        assertEquals(false, vm.isBasicValid.value)
        // The row is changed in place; validity is recomputed only by the applySkillAction call
        // that follows.
        vm.skillsList.value!![0].apply { proficiencyId = 1; proficiencyName = "Beginner" }
        vm.applySkillAction(SkillItemAction.EditSKills(vm.skillsList.value!![0], SnapShotsRequestType.PROFICIENCY_EDIT))
        assertEquals(true, vm.isBasicValid.value)

        // The sent rows match this list, so the edited list is copied into saveResult before
        // submitting.
        vm.saveResult.value = vm.skillsList.value
        // searchQuery carries the remark; the body's remarks field is checked below.
        vm.searchQuery.value = "learnt Java"
        vm.apiAction(SnapShotsRequestType.SUBMIT_DATA)
        // singleOrNull needs exactly one insert request; a second one would keep this waiting
        // until the timeout.
        val sent = JSONObject(waitFor { server.requests("/api/workforce/PersonalSkills/Insert").singleOrNull() }.body)
        assertEquals("7", sent.getString("employeeId"))
        assertEquals("learnt Java", sent.getString("remarks"))
        val rows = sent.getJSONArray("employeePersonalSkillsDetails")
        assertEquals(listOf("Java" to "Beginner", "Kotlin" to "Expert"), (0 until rows.length()).map {
            rows.getJSONObject(it).getString("skillName") to rows.getJSONObject(it).getString("proficiencyName")
        })
        // The sent rows must carry no random key.
        assertFalse(rows.getJSONObject(0).has("random"))
        // after a save the request status is asked again; a status other than 0 hides the save button
        waitFor { server.requests("/api/workforce/EmployeeRequest/EmployeeRequestStatus/7/3").singleOrNull() }
        // takeIf { !it } keeps the poll going until isSaveVisible becomes false.
        assertEquals(false, waitFor { vm.isSaveVisible.value?.takeIf { !it } })
    }

    /**
     * Returns the first non-null value of the lambda, or throws once the real-time deadline
     * passes.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // The deadline is measured in real time because the server answers on its own threads.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each pass advances the main looper by 50 ms, so posted work and LiveData updates run
            // before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            // On timeout the message lists every request the server received, which shows how far
            // the flow got.
            check(System.currentTimeMillis() < end) { "timed out; the server received ${server.requests()}" }
            // The short sleep gives the server's threads real time to answer.
            Thread.sleep(20)
        }
    }
}
