/*
 * Adds a job through the profession tab's dialogs and checks what reaches the server. The session
 * reads one server-data folder and is closed after the test. The fragment at index 1 is used once
 * it has member rows. The WORK_EXPERIENCE top row's icon opens ProfessionPostDialog, whose add row
 * opens ProfessionFormDialog. After each dialog closes, the tab's submit with a remark sends the
 * request, and the recorded JSON holds both the existing job and the new one.
 */
package com.ellavia.profile.profession

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.AddItemProfileBinding
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * My profession details, from the app's start: after the login, More ▸ profile ▸ Profession, the
 * work experience's edit dialog adds a job through the experience form, and the change goes to the
 * stand-in with my comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ProfessionScreenTest {

    /**
     * One session per test instance, closed by stop().
     */
    private val app = ProfileSections("server-data-profile-profession")

    @After
    fun stop() = app.close()

    @Test
    fun `a job added to my work experience reaches the stand-in with my comment`() = with(app) {
        open(tabs = 2)
        // The fragment is used only after a MemberInfoItem row exists, so the section rows are
        // bound before they are tapped.
        val profession = section<ProfessionFragment>(1) {
            it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem }
        }
        // The first MemberInfoItem counts one existing job, which is why the sent array below
        // holds 2.
        assertEquals(1, profession.viewModel.snapshotsItems.value!!.filterIsInstance<SnapshotsItem.MemberInfoItem>().first().pair.second)

        // Only the top row whose action is WORK_EXPERIENCE opens the experience dialog.
        tap(row<SnapshotsInfoTopItemBinding>(profession.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.WORK_EXPERIENCE
        }.iconView)
        val dialog = dialog<ProfessionPostDialog>()
        tap(row<AddItemProfileBinding>(dialog.binding.details.getRecyclerView()) { true }.rootLayout)
        val form = dialog<ProfessionFormDialog>()
        // companyName is both the form field's propertyName and the key checked in the sent JSON.
        row<SnapshotUpdateItemBinding>(form.binding.veilView.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "companyName" }
            .inputField.editText.setText("Harbour Freight")
        tap(form.binding.button)
        // The form must close before the outer dialog is submitted, so the new job is in the
        // dialog's list.
        closed<ProfessionFormDialog>()
        tap(dialog.binding.submit)
        closed<ProfessionPostDialog>()
        submit(profession.binding.submitReq, "Joined Harbour Freight")

        val sent = login.waitFor("the profession request") {
            login.server.requests("/api/workforce/EmployeeRequest/ProfessionalDetails").firstOrNull()
        }
        val body = JSONObject(sent.body)
        val jobs = body.getJSONArray("employeeExperienceEntity")
        // The one existing job plus the added one makes 2; the new job follows the existing one at
        // index 1.
        assertEquals(2, jobs.length())
        assertEquals("Harbour Freight", jobs.getJSONObject(1).getString("companyName"))
        assertEquals("Joined Harbour Freight", body.getString("remarks"))
    }
}
