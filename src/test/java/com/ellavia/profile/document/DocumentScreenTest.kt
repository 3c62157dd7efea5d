package com.ellavia.profile.document

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.profile.ProfileFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.io.File

/**
 * My documents, from the app's start: after the login, More ▸ profile ▸ Documents lists my
 * documents; Add document ▸ Document picks a file, its form takes the type, Save uploads it to the
 * stand-in, and Submit sends the new document for approval.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class DocumentScreenTest {

    private lateinit var login: ShellLogin

    @After
    fun stop() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `I upload my passport and send it for approval`() {
        login = ShellLogin("server-data-profile-doc", "server-data-profile-me", "server-data-profile", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == 2 } }
        val sections = profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment
        assertEquals("Documents", profile.binding.tabLayout.getTabAt(1)!!.text)
        profile.binding.tabLayout.getTabAt(1)!!.select()
        val documents = login.waitFor("my documents") {
            sections.childFragmentManager.fragments.filterIsInstance<DocumentFragment>().firstOrNull()
                ?.takeIf { it.viewModel.documentsLiveData.value.orEmpty().isNotEmpty() }
        }
        assertEquals("PAN card", documents.viewModel.documentsLiveData.value!!.single().documentType)

        tap(documents.binding.primaryButton)
        val sheet = login.waitFor("the media options") { dialogOf<ImageOptionBottomSheetDialog>(sections) }
        assertTrue(sheet.binding.documentLayout.performClick())
        // the picker returns the file I chose
        val file = File.createTempFile("passport", ".pdf").apply { writeText("passport scan") }
        login.component.mediaServiceProvider.get().mediaPicked(Media(Uri.fromFile(file), file.path))

        val form = login.waitFor("the document form") { dialogOf<DocumentPostDialog>(sections) }
        form.binding.categoryField.editText.performClick()
        val vm = form.createViewModel()
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Passport")
        login.waitFor("Save enabled") { form.binding.submitButton.isEnabled.takeIf { it } }
        tap(form.binding.submitButton)
        login.waitFor("the form closed") { if (dialogOf<DocumentPostDialog>(sections) == null) true else null }
        assertTrue(login.server.requests("/api/File/UploadUserFile").single().body.contains("passport scan"))

        tap(documents.binding.secondaryButton)
        val sent = login.waitFor("the document request") {
            login.server.requests("/api/workforce/EmployeeRequest/EmployeeDocumentRequest").firstOrNull()
        }
        val passport = JSONObject(sent.body).getJSONArray("employeeDocument").let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }.single { it.getString("documentType") == "Passport" }
        }
        assertEquals("passport-101.pdf", passport.getString("uploadedFileName"))
        assertEquals(101, JSONObject(sent.body).getInt("employeeId"))
    }

    private inline fun <reified T : Fragment> dialogOf(host: NavHostFragment): T? =
        host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    /** Taps an app button: its clicks go to the inner button it wraps. */
    private fun tap(button: EllaViaButton) {
        fun buttonIn(view: View): View? = when (view) {
            is AppCompatButton -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it)) }
            else -> null
        }
        assertTrue(buttonIn(button)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
