package com.ellavia.profile.otherInfo

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * My other (custom) details, from the app's start: after the login, More ▸ profile ▸ Other details
 * shows the company's sections with my values; the section's edit dialog takes a new value, and the
 * change goes to the stand-in with my comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class OtherInfoScreenTest {

    private val app = ProfileSections("server-data-profile-other")

    @After
    fun stop() = app.close()

    @Test
    fun `the other details tab sends my new value with my comment`() = with(app) {
        open(tabs = 2)
        val other = section<OtherInfoFragment>(1) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        assertEquals("Cricket", other.viewModel.otherInfo.otherInfoDetailsList.single().sectionDetails.single().displayValue)

        tap(row<SnapshotsInfoTopItemBinding>(other.binding.details.getRecyclerView()) { it.mTopCurveItem != null }.iconView)
        val dialog = dialog<OtherInfoDialog>()
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.dbColumnId == 501 }
            .inputField.editText.setText("Hockey")
        tap(dialog.binding.submit)
        closed<OtherInfoDialog>()
        submit(other.binding.submitReq, "Took up hockey")

        val sent = login.waitFor("the other details request") {
            login.server.requests("/api/workforce/EmployeeRequest/PageLayoutDetails").firstOrNull()
        }
        val body = JSONObject(sent.body)
        assertEquals("Hockey", body.getString("501"))
        assertEquals("Took up hockey", body.getString("remarks"))
        assertEquals("2", body.getString("formId"))
    }
}
