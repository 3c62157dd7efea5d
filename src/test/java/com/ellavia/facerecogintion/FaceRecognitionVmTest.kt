/*
 * Runs FaceRecognitionVm on the data module's chain, FaceRecognitionService over the face API from
 * the generated BaseModule factory, against the HrServer of a ShellLogin whose register answer is
 * written as a file in a temporary folder. Each test writes that answer, fills faceItems with two
 * photos, calls submit with the requests the fragment would build, and checks what the server
 * recorded and the view model's state. A success answer must empty the slots and show success; a
 * failed answer must put each refused photo's errorMessage on its slot and leave isAllValid false.
 */
package com.ellavia.facerecogintion

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.`BaseModule_ProvideFaceRecoAPI$data_productionReleaseFactory`
import com.ellavia.data.service.FaceRecognitionService
import com.ellavia.data.usecase.faceragister.FaceRecognitionUseCase
import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import hrserver.HrServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Face registration as FaceRecognitionFragment submits it: the slots' uploaded photos go to the
 * data module's face use case, against the HR server stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FaceRecognitionVmTest {

    /**
     * TemporaryFolder gives each test a fresh root, which the login reads answers from and which
     * is deleted afterwards.
     */
    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // server is set only inside faceVm, so a test that fails before that leaves it
        // uninitialized, and close is skipped.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the uploaded photos are registered and the success is shown`() {
        val vm = faceVm("""{"message":"Face registered","success":true}""")
        vm.faceItems.value = listOf(photo(1, "front.jpg"), photo(2, "left.jpg"))

        // submit runs inside runBlocking, so this thread waits until it returns before the
        // server's record and the LiveData values are read.
        runBlocking { vm.submit(requests(vm)) }

        val sent = server.requests("/api/facialrecognition/register").single()
        assertEquals(200, sent.status)
        // The body is passed as the failure message, so a failed check shows what was actually
        // sent.
        assertTrue(sent.body, sent.body.contains("\"name\":\"front.jpg\"") && sent.body.contains("\"name\":\"left.jpg\""))
        assertEquals(emptyList<FaceItem>(), vm.faceItems.value)
        assertEquals(true, vm.isSuccessShown.value)
    }

    @Test
    fun `a photo the server refuses shows its message in its slot and blocks the upload`() {
        val vm = faceVm(
            """{"message":"Some photos failed","success":false,
            "imageUploadStatus":[{"name":"left.jpg","path":"left.jpg","status":false,"errorMessage":"No face found"}]}"""
        )
        vm.faceItems.value = listOf(photo(1, "front.jpg"), photo(2, "left.jpg"))

        runBlocking { vm.submit(requests(vm)) }

        // The refusal lists only left.jpg, so only the second slot gets the message and
        // front.jpg's stays null.
        assertEquals(listOf(null, "No face found"), vm.faceItems.value!!.map { it.errorMessage })
        assertEquals(false, vm.isAllValid.value)
        assertFalse(vm.isSuccessShown.value!!)
    }

    /** What the fragment sends: the photos of the slots not registered yet. */
    private fun requests(vm: FaceRecognitionVm) =
        vm.faceItems.value!!.filter { !it.isUploaded }.map { FaceItemRequest(it.rowId, it.fileDbName, it.fileName) }

    private fun photo(pos: Int, name: String) = FaceItem(fileDbName = name, fileName = name, enable = true, pos = pos)

    /** Logs the user in against the stand-in, which answers the registration with the given body. */
    private fun faceVm(registerAnswer: String): FaceRecognitionVm {
        // The answer file's body field is registerAnswer inserted verbatim, so the given text must
        // itself be valid JSON.
        File(temp.root, "api/facialrecognition").apply { mkdirs() }
            .resolve("register.POST.json").writeText("""{"status":200,"body":$registerAnswer}""")
        val login = ShellLogin(temp.root.path, "server-data-attendance", "server-data")
        server = login.server
        val app = RuntimeEnvironment.getApplication()
        val component = login.component
        // The face API is built by the generated factory with the login component's token
        // provider, logs and Moshi, so it shares them with the rest of the login.
        val api = `BaseModule_ProvideFaceRecoAPI$data_productionReleaseFactory`.provideFaceRecoApi(
            app, component.tokenProviderProvider.get(), BaseModule(), component.logsProvider.get(),
            component.moshiProvider.get()
        )
        // The use case wraps the service on Dispatchers.IO; the view model gets a fresh dialog
        // delegate and the component's logs.
        return FaceRecognitionVm(
            FaceRecognitionUseCase(FaceRecognitionService(api, Dispatchers.IO)),
            DialogViewModelDelegateImpl(),
            component.logsProvider.get()
        )
    }
}
