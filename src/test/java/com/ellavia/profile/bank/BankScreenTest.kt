package com.ellavia.profile.bank

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * My bank details, from the app's start: after the login, More ▸ profile (478) shows my profile's
 * tabs from the stand-in's form list; the Bank tab loads my salary account with the company's banks,
 * its edit dialog takes a new account number, and the change goes to the stand-in with my comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class BankScreenTest {

    private val app = ProfileSections("server-data-profile-bank")

    @After
    fun stop() = app.close()

    @Test
    fun `the bank tab sends my new account number with my comment`() = with(app) {
        val profile = open(tabs = 2)
        assertEquals("Bank", profile.binding.tabLayout.getTabAt(1)!!.text)
        val bank = section<BankFragment>(1) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        tap(row<SnapshotsInfoTopItemBinding>(bank.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.BANK_INFORMATION
        }.iconView)
        val dialog = dialog<BankPostDialog>()
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "salaryAccountNumber" }
            .inputField.editText.setText("987654321")
        tap(dialog.binding.submit)
        submit(bank.binding.submitReq, "New salary account")

        val sent = login.waitFor("the bank request") { login.server.requests("/api/workforce/EmployeeRequest/Bank").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"salaryAccountNumber\":\"987654321\""))
        assertTrue(sent.body, sent.body.contains("\"salaryBankName\":\"State Bank\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"New salary account\""))
    }
}
