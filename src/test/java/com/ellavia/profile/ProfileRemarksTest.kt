/*
 * One test walks the Bank section's change as far as the comment dialog, then checks that dialog
 * before and after a remark is typed. Its title must be the comments string, and its submit button
 * stays disabled while the field is empty. Nothing may reach the bank endpoint until that button
 * is tapped. After the tap, the dialog must close and the recorded request must carry the remark.
 */
package com.ellavia.profile

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.profile.bank.BankFragment
import com.ellavia.profile.bank.BankPostDialog
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The remarks for my approver (ProfileSubmitCommentDialog), from the app's start: after the login, More ▸ profile,
 * the Bank tab with an edited account, its submit opens the comments sheet, whose submit waits for a remark;
 * the typed remark goes to the stand-in with the change.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ProfileRemarksTest {

    /**
     * The bank data folder is searched before the shared profile folders that ProfileSections adds
     * after it.
     */
    private val app = ProfileSections("server-data-profile-bank")

    @After
    fun stop() = app.close()

    @Test
    fun `the remarks sheet waits for a remark, then sends it with my change`() = with(app) {
        open(tabs = 2)
        // Tab index 1 is the second tab. The section counts as loaded once its view model holds
        // more than three snapshot items.
        val bank = section<BankFragment>(1) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        tap(row<SnapshotsInfoTopItemBinding>(bank.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.BANK_INFORMATION
        }.iconView)
        val edit = dialog<BankPostDialog>()
        row<SnapshotUpdateItemBinding>(edit.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "salaryAccountNumber" }
            .inputField.editText.setText("987654321")
        // The edit dialog's submit applies the new number to the section. Only then is the
        // section's own submit tapped.
        tap(edit.binding.submit)

        tap(bank.binding.submitReq)
        val remarks = dialog<ProfileSubmitCommentDialog>()
        assertEquals(remarks.getString(com.ellavia.domain.R.string.comments), remarks.title)
        // The empty comment field must keep the submit button disabled.
        assertFalse(remarks.binding.submitButton.isEnabled)
        remarks.binding.commentField.setValue("Moved my salary account")
        // Running the main looper lets the typed value reach the button's enabled state before it
        // is checked.
        idle()
        assertTrue(remarks.binding.submitButton.isEnabled)
        // No request yet proves the change waits for the comment dialog's own submit.
        assertTrue(login.server.requests("/api/workforce/EmployeeRequest/Bank").isEmpty())
        tap(remarks.binding.submitButton)

        closed<ProfileSubmitCommentDialog>()
        val sent = login.waitFor("the bank request") { login.server.requests("/api/workforce/EmployeeRequest/Bank").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"Moved my salary account\""))
    }
}
