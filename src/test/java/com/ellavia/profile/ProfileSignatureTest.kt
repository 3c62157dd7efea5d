/*
 * This test skips ProfileSections.open and instead navigates the main nav host straight to the
 * More graph with a profile moreType argument. It still uses ProfileSections for the login, the
 * row search and the button tap. It waits for the form tabs and the snapshot section, then opens
 * the signature sheet from its row. A stroke is drawn on the pad with synthetic touch events, and
 * the upload button is tapped. The test then checks the file upload, the saved signature request
 * and the snapshot's new signature item.
 */
package com.ellavia.profile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.acknowledgement.databinding.DialogTakeSignatureBottomsheetBinding
import com.ellavia.acknowledgement.signature.TakeSignatureBottomSheetDialog
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.button
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.profile.databinding.ProfileFragmentBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import com.ellavia.profile.snapshot.SnapshotFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Drawing my signature from my profile: the snapshot's signature row opens the acknowledgements'
 * router with the profile's type, which opens the signature pad; what I draw is uploaded to the
 * stand-in and saved as my signature, and the snapshot shows the new signature.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ProfileSignatureTest {

    private lateinit var login: ShellLogin

    @After
    fun stop() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `I draw my signature from my profile and the stand-in saves it`() {
        val app = ProfileSections("server-data-profile-sign")
        login = app.login
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // moreType carries MoreWidgetNavigation with the profile widget type 478, standing in for
        // the More tab and profile row taps.
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        // The safe cast yields null until the profile's child nav host exists, so waitFor keeps
        // polling.
        val sections = login.waitFor("the sections") { profile.childFragmentManager.findFragmentById(R.id.detail) as? NavHostFragment }
        // the form tabs first, as a user sees them: their arrival shows the first tab's section (a sheet over it goes)
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it > 0 } }
        // The snapshot section belongs to the first tab, so no tab is selected.
        val snapshot = login.waitFor("the snapshot section") {
            sections.childFragmentManager.fragments.filterIsInstance<SnapshotFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        }
        val list: RecyclerView = (snapshot.binding as ProfileFragmentBinding).veilRecycler.getRecyclerView()
        app.tap(app.row<SnapshotsInfoTopItemBinding>(list) { it.mTopCurveItem?.action == SnapShotsRequestType.EDIT_SIGNATURE }.iconView)

        val sheet = login.waitFor("the signature pad") {
            // Only a resumed sheet counts, so one still starting is not used.
            sections.childFragmentManager.fragments.filterIsInstance<TakeSignatureBottomSheetDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        val binding = sheet.binding as DialogTakeSignatureBottomsheetBinding
        // a stroke across the pad as the sheet shows it
        val pad = login.waitFor("the pad shown") { binding.signaturePad.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
        // One uptime serves as both down time and event time for all three events.
        val t = SystemClock.uptimeMillis()
        // Points are fractions of the pad's size. On a 1000 by 500 pad, the stroke goes from (100,
        // 350) to (400, 150) and ends at (800, 375). The final 0 is the meta state.
        listOf(MotionEvent.ACTION_DOWN to (0.1f to 0.7f), MotionEvent.ACTION_MOVE to (0.4f to 0.3f), MotionEvent.ACTION_UP to (0.8f to 0.75f))
            .forEach { (action, at) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.first * pad.width, at.second * pad.height, 0)) }
        // Idling runs the pad's pending work, which enables the upload button.
        shadowOf(Looper.getMainLooper()).idle()
        // button finds the inner button of the app button, and it must already be enabled.
        assertTrue(button(binding.uploadButton)!!.isEnabled)
        app.tap(binding.uploadButton)

        // singleOrNull keeps waiting while no signature request exists, and also while more than
        // one does.
        val saved = login.waitFor("the saved signature") { login.server.requests("/api/workforce/EmployeeRequest/Signature").singleOrNull() }
        // single requires exactly one upload, sent as a multipart file with a filename.
        assertTrue(login.server.requests("/api/File/UploadUserFile").single().body.contains("filename=\""))
        // The employee id is read and compared as a string.
        assertEquals("101", JSONObject(saved.body).getString("employeeId"))
        assertEquals("signatures/sign-101.png", JSONObject(saved.body).getString("signatureFileName"))
        // The view model must come to hold a signature item whose path ends in .png.
        login.waitFor("the new signature on my snapshot") {
            snapshot.viewModel.snapshotsItems.value.orEmpty().filterIsInstance<SnapshotsItem.SignatureItem>()
                .firstOrNull { it.data.signaturePath.orEmpty().endsWith(".png") }
        }
    }
}
