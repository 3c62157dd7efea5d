package com.ellavia.profile.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.R
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.databinding.ItemDocumentListSelectedBinding
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * My documents, from the app's start: after the login, More ▸ profile ▸ Documents lists my
 * documents; Add document ▸ Document picks a file, its form takes the type, Save uploads it to the
 * stand-in and lists it to send, a listed document's close icon takes it off, and Submit sends the
 * documents left for approval.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class DocumentScreenTest {

    private val app = ProfileSections("server-data-profile-doc")

    @After
    fun stop() = app.close()

    @Test
    fun `I upload my passport and send it for approval`() = with(app) {
        val profile = open(tabs = 2)
        assertEquals("Documents", profile.binding.tabLayout.getTabAt(1)!!.text)
        val documents = section<DocumentFragment>(1) { it.viewModel.documentsLiveData.value.orEmpty().isNotEmpty() }
        assertEquals("PAN card", documents.viewModel.documentsLiveData.value!!.single().documentType)

        upload(documents, "PAN card", "pan scan")
        Thread.sleep(3100) // Add document takes a second tap three seconds (of the clock) after the first (SafeClickListener)
        upload(documents, "Passport", "passport scan")
        assertTrue(login.server.requests("/api/File/UploadUserFile").last().body.contains("passport scan"))
        // the new PAN card's close icon takes it off the list to send
        tap(row<ItemDocumentListSelectedBinding>(documents.binding.recyclerView) { it.mDocumentData?.documentType == "PAN card" }
            .root.findViewById<View>(R.id.close_icon))
        assertEquals(listOf("Passport"), documents.viewModel.selectedDocumentsLiveData.value!!.map { it.documentType })

        tap(documents.binding.secondaryButton)
        val sent = login.waitFor("the document request") {
            login.server.requests("/api/workforce/EmployeeRequest/EmployeeDocumentRequest").firstOrNull()
        }
        val sentDocuments = JSONObject(sent.body).getJSONArray("employeeDocument").let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }
        }
        assertEquals("passport-101.pdf", sentDocuments.single { it.getString("documentType") == "Passport" }.getString("uploadedFileName"))
        // of the selected documents, only the one left on the list is sent
        assertEquals(listOf("Passport"), sentDocuments.filter { it.getInt("documentRequestStatus") == 1 }.map { it.getString("documentType") })
        assertEquals(101, JSONObject(sent.body).getInt("employeeId"))
    }

    @Test
    fun `a file picked in the app's picker opens the document's form`() = with(app) {
        open(tabs = 2)
        val documents = section<DocumentFragment>(1) { it.viewModel.documentsLiveData.value.orEmpty().isNotEmpty() }
        tap(documents.binding.primaryButton)
        tap(dialog<ImageOptionBottomSheetDialog>().binding.documentLayout)
        idle()
        val started = login.waitFor("the picker") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == MediaActivity::class.java.name }
        }
        val picker = Robolectric.buildActivity(MediaActivity::class.java, started).setup().get()
        val files = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, files.intent.action)
        val file = File.createTempFile("document", ".pdf").apply { writeText("pan scan") }
        shadowOf(picker).receiveResult(files.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // the file is kept as picked, then OK hands it to the screen
        assertEquals("pan scan", login.waitFor("the picked file") { picker.mediaResult.value }.file.readText())
        tap(picker.findViewById<View>(R.id.tvOK))
        assertTrue(dialog<DocumentPostDialog>().binding.fileField.getValue().endsWith(".pdf"))
    }

    /** Add document ▸ Document picks a file with [content], its form takes [type], Save uploads it. */
    private fun upload(documents: DocumentFragment, type: String, content: String) = with(app) {
        tap(documents.binding.primaryButton)
        val sheet = dialog<ImageOptionBottomSheetDialog>()
        tap(sheet.binding.documentLayout)
        // the picker returns the file I chose
        val file = File.createTempFile("document", ".pdf").apply { writeText(content) }
        login.component.mediaServiceProvider.get().mediaPicked(Media(Uri.fromFile(file), file.path))

        val form = dialog<DocumentPostDialog>()
        tap(form.binding.categoryField.editText)
        val vm = form.createViewModel()
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!(type)
        login.waitFor("Save enabled") { form.binding.submitButton.isEnabled.takeIf { it } }
        tap(form.binding.submitButton)
        closed<DocumentPostDialog>()
        login.waitFor("$type drawn among the documents to send") { findText(documents.binding.recyclerView, type) }
    }
}
