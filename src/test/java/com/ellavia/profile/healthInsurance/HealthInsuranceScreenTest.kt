/*
 * Tests the health-insurance tab against one server-data folder, shared by both tests through app
 * and closed after each. insurance() opens the profile and returns the fragment at index 1 once
 * member rows exist. The first top row's icon then opens InsurancePostDialog. One test checks that
 * submitting the dialog unchanged leaves it resumed and records no request; the other adds a
 * member through InsuranceFormDialog and checks the JSON the server recorded.
 */
package com.ellavia.profile.healthInsurance

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.AddItemProfileBinding
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * My health insurance, from the app's start: after the login, More ▸ profile ▸ Health insurance
 * counts my insured members from the stand-in; its edit dialog lists them, and saving it without a
 * change keeps it open (nothing goes to the stand-in).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HealthInsuranceScreenTest {

    /**
     * JUnit 4 creates a new test-class instance for each test, so every test gets its own session.
     */
    private val app = ProfileSections("server-data-profile-insurance")

    @After
    fun stop() = app.close()

    /**
     * An extension on ProfileSections, so that inside with(app) it reads like the session's own
     * steps.
     */
    private fun ProfileSections.insurance(): HealthInsuranceFragment {
        open(tabs = 2)
        // Waits for a MemberInfoItem row, the same readiness check the other profile tabs use.
        return section<HealthInsuranceFragment>(1) { it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem } }
    }

    @Test
    fun `the insurance tab lists my insured member and an unchanged save stays open`() = with(app) {
        val insurance = insurance()
        // pair.second is the member count the tab shows; the server data holds one insured member.
        assertEquals(1, insurance.viewModel.snapshotsItems.value!!.filterIsInstance<SnapshotsItem.MemberInfoItem>().single().pair.second)

        // The first row carrying a top item is taken; its icon opens the edit dialog.
        tap(row<SnapshotsInfoTopItemBinding>(insurance.binding.details.getRecyclerView()) { it.mTopCurveItem != null }.iconView)
        val dialog = dialog<InsurancePostDialog>()
        // Reads the dialog's view model rather than the drawn rows, so the check does not depend
        // on the list's layout.
        val member = dialog.createViewModel.basicInfoItems.value!!.filterIsInstance<ProfileItem.InsuranceInfoItem>().single()
        assertEquals("Ravi Rao", member.item.nomineeName)

        tap(dialog.binding.submit)
        // Still resumed after submit means the unchanged save did not dismiss the dialog.
        assertTrue(dialog.isResumed)
        // An empty list for the insurance path shows that the unchanged save sent nothing.
        assertTrue(login.server.requests("/api/workforce/EmployeeRequest/HealthInsuranceDetails").isEmpty())
    }

    @Test
    fun `a member added to my insurance reaches the stand-in with my comment`() = with(app) {
        val insurance = insurance()
        tap(row<SnapshotsInfoTopItemBinding>(insurance.binding.details.getRecyclerView()) { it.mTopCurveItem != null }.iconView)
        val dialog = dialog<InsurancePostDialog>()
        tap(row<AddItemProfileBinding>(dialog.binding.details.getRecyclerView()) { true }.rootLayout)
        val form = dialog<InsuranceFormDialog>()
        row<SnapshotUpdateItemBinding>(form.binding.veilView.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "nomineeName" }
            .inputField.editText.setText("Sita Rao")
        tap(form.binding.button)
        closed<InsuranceFormDialog>()
        tap(dialog.binding.submit)
        closed<InsurancePostDialog>()
        submit(insurance.binding.submitReq, "My mother joins my cover")

        val sent = login.waitFor("the insurance request") {
            login.server.requests("/api/workforce/EmployeeRequest/HealthInsuranceDetails").firstOrNull()
        }
        val body = JSONObject(sent.body)
        val members = body.getJSONArray("employeeHealthInsuranceEntity")
        // The existing member plus the added one gives 2, and the new member comes second, at
        // index 1.
        assertEquals(2, members.length())
        assertEquals("Sita Rao", members.getJSONObject(1).getString("nomineeName"))
        assertEquals("My mother joins my cover", body.getString("remarks"))
    }
}
