/*
 * Each test opens the profile once its four form tabs are listed, then reaches one section. It
 * selects that section by tab index, with null meaning the first tab, which shows without a tap.
 * It finds a row by binding type and predicate, edits in that section's dialog and submits with a
 * comment through ProfileSections. It then reads the JSON body that the server recorded for that
 * section's endpoint. Besides the edited value and the remark, most tests assert an unedited saved
 * field, so the request carries the whole record. Two tests differ: one checks typing at the
 * cursor, the other checks the empty mandatory field path, where nothing is sent.
 */
package com.ellavia.profile

import android.view.inputmethod.EditorInfo
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.profile.databinding.EditSkillsItemBinding
import com.ellavia.profile.databinding.ProfileFragmentBinding
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import com.ellavia.profile.personal.PersonalFragment
import com.ellavia.profile.personal.ProfilePostDialog
import com.ellavia.profile.previousEmployer.PreviousEmployerDialog
import com.ellavia.profile.previousEmployer.PreviousEmployerFragment
import com.ellavia.profile.skills.SkillsFragment
import com.ellavia.profile.skills.SkillsPostDialog
import com.ellavia.profile.snapshot.SnapshotFragment
import com.ellavia.profile.snapshot.SnapshotPostDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * My profile, from the app's start: after the login, MainActivity opens More with the profile's
 * widget type (478), which opens ProfileFragment; its tabs come from the stand-in's form list and
 * its own nav host shows the section of the tab the user taps. In each section the user edits a
 * field (or removes a skill) in its edit dialog, submits with a comment, and the stand-in
 * receives the change; a mandatory field left empty shows the app's message instead.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ProfileScreenTest {

    /**
     * No extra data folders, so only the shared profile folders answer.
     */
    private val app = ProfileSections()

    @After
    fun stop() = app.close()

    @Test
    fun `More ▸ profile opens my personal details and sends an edited contact with my comment`() = with(app) {
        val profile = open(tabs = 4)
        assertEquals("Personal", profile.binding.tabLayout.getTabAt(1)!!.text)
        // The Personal section is ready only once it has the formId argument "4" and more than
        // three loaded items.
        val personal = section<PersonalFragment>(1) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 && it.arguments?.getString("formId") == "4" }
        // The binding is cast to reach its details list.
        val list = (personal.binding as ProfileFragmentBinding).details.getRecyclerView()

        // the contact section's edit icon opens the edit dialog with its fields
        tap(row<SnapshotsInfoTopItemBinding>(list) { it.mTopCurveItem?.action == SnapShotsRequestType.CONTACT_DETAILS }
            .iconView)
        val dialog = dialog<ProfilePostDialog>()
        val fields = dialog.binding.details.getRecyclerView()
        row<SnapshotUpdateItemBinding>(fields) { it.mInfoItem?.item?.propertyName == "emergencyContactName" }
            .inputField.editText.setText("Meera Rao")
        tap(dialog.binding.submit)
        // Pending main-looper work runs so the section holds the edit before its submit is tapped.
        idle()

        // submit, then the comment
        submit(personal.binding.submitReq, "New contact after moving")

        // waitFor keeps polling while firstOrNull gives null, meaning no request has been recorded
        // yet.
        val sent = login.waitFor("the personal information request") {
            login.server.requests("/api/workforce/EmployeeRequest/PersonalInformation").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"emergencyContactName\":\"Meera Rao\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"New contact after moving\""))
        // The father's name was never edited, yet it is sent, so the whole saved record goes with
        // the change.
        assertTrue(sent.body, sent.body.contains("\"fatherName\":\"Ravi Rao\""))
    }

    @Test
    fun `the snapshot tab sends my edited basic details with my comment`() = with(app) {
        open(tabs = 4)
        // A null index taps no tab, because the snapshot section is the one shown first.
        val snapshot = section<SnapshotFragment>(null) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        val list = (snapshot.binding as ProfileFragmentBinding).veilRecycler.getRecyclerView()

        tap(row<SnapshotsInfoTopItemBinding>(list) { it.mTopCurveItem?.action == SnapShotsRequestType.BASIC_INFO }
            .iconView)
        val dialog = dialog<SnapshotPostDialog>()
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "lastName" }
            .inputField.editText.setText("Rao-Menon")
        tap(dialog.binding.submit)
        idle()
        // The helper taps submitReq, waits for the comment dialog, types the remark, idles and
        // taps its submit.
        submit(snapshot.binding.submitReq, "Surname after marriage")

        val sent = login.waitFor("the basic information request") {
            login.server.requests("/api/workforce/EmployeeRequest/BasicInformation").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"lastName\":\"Rao-Menon\""))
        // The untouched first name "Asha" must still be in the body.
        assertTrue(sent.body, sent.body.contains("\"firstName\":\"Asha\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"Surname after marriage\""))
    }

    @Test
    fun `what I type into my saved last name goes after it`() = with(app) {
        open(tabs = 4)
        val snapshot = section<SnapshotFragment>(null) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        tap(row<SnapshotsInfoTopItemBinding>(snapshot.binding.veilRecycler.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.BASIC_INFO
        }.iconView)
        val lastName = row<SnapshotUpdateItemBinding>(dialog<SnapshotPostDialog>().binding.details.getRecyclerView()) {
            it.mInfoItem?.item?.propertyName == "lastName"
        }.inputField.editText
        // This waits until the field shows the saved "Rao", so the typed text lands on loaded text
        // rather than on an empty field.
        login.waitFor("my saved last name") { lastName.text.toString().takeIf { it == "Rao" } }
        // the keyboard types at the cursor
        lastName.onCreateInputConnection(EditorInfo())!!.commitText("-Menon", 1)
        // With "-Menon" committed and the cursor placed after it, "Rao-Menon" shows that the
        // cursor sat at the end of "Rao".
        assertEquals("Rao-Menon", lastName.text.toString())
    }

    @Test
    fun `a mandatory field left empty shows the app's message and sends nothing`() = with(app) {
        open(tabs = 4)
        val snapshot = section<SnapshotFragment>(null) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        tap(row<SnapshotsInfoTopItemBinding>(snapshot.binding.veilRecycler.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.BASIC_INFO
        }.iconView)
        val dialog = dialog<SnapshotPostDialog>()
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "firstName" }
            .inputField.editText.setText("")
        tap(dialog.binding.submit)
        // submitReq is tapped directly instead of through submit, because no comment dialog should
        // appear.
        tap(snapshot.binding.submitReq)

        // Only a showing alert counts, which skips one already dismissed.
        val alert = login.waitFor("the app's message") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("Please fill in the mandatory fields", shadowOf(alert).message.toString())
        // dialogOf does not wait: null here means the comment dialog was never resumed.
        assertEquals(null, dialogOf<ProfileSubmitCommentDialog>())
        assertTrue(login.server.requests("/api/workforce/EmployeeRequest/BasicInformation").isEmpty())
    }

    @Test
    fun `the skills tab sends my skills without the one I removed`() = with(app) {
        open(tabs = 4)
        // The Skills tab is index 2. It is ready when saveResult holds exactly two skills, Kotlin
        // and Cobol by the asserts below.
        val skills = section<SkillsFragment>(2) { it.viewModel.saveResult.value.orEmpty().size == 2 }
        // findText is polled until Cobol is drawn in the list, not merely held by the view model.
        login.waitFor("Cobol drawn among my skills") { findText(skills.binding.itemsList, "Cobol") }

        tap(skills.binding.ivUpdate)
        val dialog = dialog<SkillsPostDialog>()
        tap(row<EditSkillsItemBinding>(dialog.binding.details.getRecyclerView()) { it.mSkillsInfo?.skillName == "Cobol" }
            .removeIcon)
        // Idling lets the removal reach the dialog's list before its submit.
        idle()
        tap(dialog.binding.submit)
        idle()
        submit(skills.binding.submitReq, "No more Cobol")

        val sent = login.waitFor("the skills request") { login.server.requests("/api/workforce/PersonalSkills/Insert").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"skillName\":\"Kotlin\""))
        // Cobol must be absent from the body after its removal.
        assertTrue(sent.body, !sent.body.contains("\"skillName\":\"Cobol\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"No more Cobol\""))
    }

    @Test
    fun `the previous employment tab sends my edited designation`() = with(app) {
        open(tabs = 4)
        // Index 3 is the last of the four tabs.
        val employer = section<PreviousEmployerFragment>(3) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }

        tap(row<SnapshotsInfoTopItemBinding>(employer.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.PREVIOUS_EMPLOYER_DETAILS
        }.iconView)
        val dialog = dialog<PreviousEmployerDialog>()
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "designation" }
            .inputField.editText.setText("Senior analyst")
        tap(dialog.binding.submit)
        idle()
        submit(employer.binding.submitReq, "Promoted before leaving")

        val sent = login.waitFor("the previous employer request") {
            login.server.requests("/api/workforce/EmployeeRequest/PreviousEmployerRequest").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"designation\":\"Senior analyst\""))
        // The unedited company name must still be sent alongside the new designation.
        assertTrue(sent.body, sent.body.contains("\"companyName\":\"Northwind\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"Promoted before leaving\""))
    }
}
