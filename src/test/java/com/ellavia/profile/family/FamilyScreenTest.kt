/*
 * Runs three family-tab cases through ProfileSections, each session built by family(), which puts
 * a case's extra server-data folders before the shared family folder and stores the session in app
 * so the @After hook closes it. Each case opens the profile with two tabs and takes the fragment
 * at index 1 once its view model is ready. From a section's top row it reaches FamilyPostDialog
 * and, when a dependent is added, FamilyFormDialog. The cases then check the JSON the server
 * recorded, the date picker's bounds, or a tab's title.
 */
package com.ellavia.profile.family

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.AddItemProfileBinding
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * My family details, from the app's start: after the login, More ▸ profile ▸ Family, the other
 * dependents' edit dialog adds a dependent through the member form, and the change goes to the
 * stand-in with my comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FamilyScreenTest {

    /**
     * Set by family() at the start of each test, so stop() closes whichever session that test
     * built.
     */
    private lateinit var app: ProfileSections

    @After
    fun stop() = app.close()

    @Test
    fun `a dependent added on the family tab reaches the stand-in with my comment`() = with(family()) {
        // Index 1 below refers to a tab in this two-tab layout; the inactive-form case checks that
        // this tab is titled Family.
        open(tabs = 2)
        // The predicate is the readiness condition: the fragment is used only after a
        // MemberInfoItem row exists, so the rows tapped below have been bound.
        val family = section<FamilyFragment>(1) {
            it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem }
        }
        // single() expects exactly one InfoItem in the loaded rows and fails on none or several.
        assertEquals("Mohan Rao", family.viewModel.snapshotsItems.value!!.filterIsInstance<SnapshotsItem.InfoItem>().single().data.displayValue)

        // Of the top rows, only the one whose action is OTHER_DEPENDENTS opens the dependents'
        // edit dialog through its icon.
        tap(row<SnapshotsInfoTopItemBinding>(family.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.OTHER_DEPENDENTS
        }.iconView)
        val dialog = dialog<FamilyPostDialog>()
        // The predicate accepts any row, so the first AddItemProfileBinding row found is tapped to
        // open the member form.
        tap(row<AddItemProfileBinding>(dialog.binding.details.getRecyclerView()) { true }.rootLayout)
        val form = dialog<FamilyFormDialog>()
        // The field is found by its propertyName, the same key that appears in the sent JSON
        // below.
        row<SnapshotUpdateItemBinding>(form.binding.veilView.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "dependentName" }
            .inputField.editText.setText("Asha Rao")
        tap(form.binding.button)
        // The form must be dismissed before the outer dialog's submit is tapped, or the outer
        // dialog would not yet hold the new dependent.
        closed<FamilyFormDialog>()
        tap(dialog.binding.submit)
        closed<FamilyPostDialog>()
        // The comment passed here is expected back as the request's remarks.
        submit(family.binding.submitReq, "My sister lives with me")

        // The request arrives after the UI has settled, so it is polled; firstOrNull returns null
        // until the server has recorded one.
        val sent = login.waitFor("the family request") {
            login.server.requests("/api/workforce/EmployeeRequest/FamilyDetails").firstOrNull()
        }
        val body = JSONObject(sent.body)
        // The added dependent is expected at index 0 of employeeOtherDependentEntity.
        assertEquals("Asha Rao", body.getJSONArray("employeeOtherDependentEntity").getJSONObject(0).getString("dependentName"))
        assertEquals("My sister lives with me", body.getString("remarks"))
        // org.json's getString also turns a numeric formId into text, so this passes whether the
        // body carries 5 or "5".
        assertEquals("5", body.getString("formId"))
    }

    @Test
    fun `the marriage date on the family tab can be a past day`() = with(family("server-data-profile-family-marriage")) {
        open(tabs = 2)
        val family = section<FamilyFragment>(1) {
            // Both the options and the member rows must be loaded before the marriage-date field
            // is tapped.
            it.viewModel.familyOptionsLiveData.value != null &&
                it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem }
        }
        tap(row<SnapshotsInfoTopItemBinding>(family.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.MARITAL_STATUS_CHILDREN_DETAILS
        }.iconView)
        val dialog = dialog<FamilyPostDialog>()
        tap(row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "dateOfMarriage" }
            .inputField.editText)

        // The tap is expected to set dialogConfigLiveData; the safe cast yields null, and so keeps
        // waiting, until it holds a DatePicker.
        val picker = login.waitFor("the date picker") { dialog.vm.dialogConfigLiveData.value as? DialogConfig.DatePicker }
        // married a year ago: that day lies between the picker's bounds
        val aYearAgo = DateTime().minusYears(1)
        // The message prints both bounds if the check fails; the !! expects the picker to set both
        // minDate and maxDate.
        assertTrue("${picker.minDate} .. ${picker.maxDate}", picker.minDate!!.isBefore(aYearAgo) && picker.maxDate!!.isAfter(aYearAgo))
    }

    @Test
    fun `a form the stand-in marks inactive gets no tab`() = with(family("server-data-profile-family-inactive")) {
        // The inactive folder comes first; open still expects exactly two tabs.
        val profile = open(tabs = 2)
        // Tab 1 is still Family, so the form marked inactive added no tab of its own.
        assertEquals("Family", profile.binding.tabLayout.getTabAt(1)!!.text)
    }

    /** My profile's sections on the family tab's data, after [more] folders (the layout a case needs). */
    private fun family(vararg more: String) = ProfileSections(*more, "server-data-profile-family").also { app = it }
}
