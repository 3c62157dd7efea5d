package com.ellavia.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.ellavia.android.app.ShellLogin
import com.ellavia.essentials.widget.EllaViaButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.essentials.ui.adapter.BaseVh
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
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `More ▸ profile opens my personal details and sends an edited contact with my comment`() {
        val (profile, sections) = openProfile()
        assertEquals("Personal", profile.binding.tabLayout.getTabAt(1)!!.text)
        profile.binding.tabLayout.getTabAt(1)!!.select()
        val personal = waitFor("the personal section") {
            sections.childFragmentManager.fragments.filterIsInstance<PersonalFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().size > 3 && it.arguments?.getString("formId") == "4" }
        }
        val list = (personal.binding as ProfileFragmentBinding).details.getRecyclerView()

        // the contact section's edit icon opens the edit dialog with its fields
        row<SnapshotsInfoTopItemBinding>(list) { it.mTopCurveItem?.action == SnapShotsRequestType.CONTACT_DETAILS }
            .iconView.performClick()
        val dialog = waitFor("the edit dialog") { dialogOf<ProfilePostDialog>(sections) }
        val fields = dialog.binding.details.getRecyclerView()
        row<SnapshotUpdateItemBinding>(fields) { it.mInfoItem?.item?.propertyName == "emergencyContactName" }
            .inputField.editText.setText("Meera Rao")
        tap(dialog.binding.submit)
        idle()

        // submit, then the comment
        tap(personal.binding.submitReq)
        val comment = waitFor("the comment dialog") { dialogOf<ProfileSubmitCommentDialog>(sections) }
        comment(sections, "New contact after moving")

        val sent = waitFor("the personal information request") {
            server.requests("/api/workforce/EmployeeRequest/PersonalInformation").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"emergencyContactName\":\"Meera Rao\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"New contact after moving\""))
        assertTrue(sent.body, sent.body.contains("\"fatherName\":\"Ravi Rao\""))
    }

    @Test
    fun `the snapshot tab sends my edited basic details with my comment`() {
        val (_, sections) = openProfile()
        val snapshot = waitFor("the snapshot section") {
            sections.childFragmentManager.fragments.filterIsInstance<SnapshotFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        }
        val list = (snapshot.binding as ProfileFragmentBinding).veilRecycler.getRecyclerView()

        row<SnapshotsInfoTopItemBinding>(list) { it.mTopCurveItem?.action == SnapShotsRequestType.BASIC_INFO }
            .iconView.performClick()
        val dialog = waitFor("the edit dialog") { dialogOf<SnapshotPostDialog>(sections) }
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "lastName" }
            .inputField.editText.setText("Rao-Menon")
        tap(dialog.binding.submit)
        idle()
        tap(snapshot.binding.submitReq)
        comment(sections, "Surname after marriage")

        val sent = waitFor("the basic information request") {
            server.requests("/api/workforce/EmployeeRequest/BasicInformation").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"lastName\":\"Rao-Menon\""))
        assertTrue(sent.body, sent.body.contains("\"firstName\":\"Asha\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"Surname after marriage\""))
    }

    @Test
    fun `a mandatory field left empty shows the app's message and sends nothing`() {
        val (_, sections) = openProfile()
        val snapshot = waitFor("the snapshot section") {
            sections.childFragmentManager.fragments.filterIsInstance<SnapshotFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        }
        row<SnapshotsInfoTopItemBinding>(snapshot.binding.veilRecycler.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.BASIC_INFO
        }.iconView.performClick()
        val dialog = waitFor("the edit dialog") { dialogOf<SnapshotPostDialog>(sections) }
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "firstName" }
            .inputField.editText.setText("")
        tap(dialog.binding.submit)
        tap(snapshot.binding.submitReq)

        val alert = waitFor("the app's message") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("Please fill in the mandatory fields", shadowOf(alert).message.toString())
        assertEquals(null, dialogOf<ProfileSubmitCommentDialog>(sections))
        assertTrue(server.requests("/api/workforce/EmployeeRequest/BasicInformation").isEmpty())
    }

    @Test
    fun `the skills tab sends my skills without the one I removed`() {
        val (profile, sections) = openProfile()
        profile.binding.tabLayout.getTabAt(2)!!.select()
        val skills = waitFor("the skills section") {
            sections.childFragmentManager.fragments.filterIsInstance<SkillsFragment>().firstOrNull()
                ?.takeIf { it.viewModel.saveResult.value.orEmpty().size == 2 }
        }

        skills.binding.ivUpdate.performClick()
        val dialog = waitFor("the edit dialog") { dialogOf<SkillsPostDialog>(sections) }
        row<EditSkillsItemBinding>(dialog.binding.details.getRecyclerView()) { it.mSkillsInfo?.skillName == "Cobol" }
            .removeIcon.performClick()
        idle()
        tap(dialog.binding.submit)
        idle()
        tap(skills.binding.submitReq)
        comment(sections, "No more Cobol")

        val sent = waitFor("the skills request") { server.requests("/api/workforce/PersonalSkills/Insert").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"skillName\":\"Kotlin\""))
        assertTrue(sent.body, !sent.body.contains("\"skillName\":\"Cobol\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"No more Cobol\""))
    }

    @Test
    fun `the previous employment tab sends my edited designation`() {
        val (profile, sections) = openProfile()
        profile.binding.tabLayout.getTabAt(3)!!.select()
        val employer = waitFor("the previous employment section") {
            sections.childFragmentManager.fragments.filterIsInstance<PreviousEmployerFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        }

        row<SnapshotsInfoTopItemBinding>(employer.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.PREVIOUS_EMPLOYER_DETAILS
        }.iconView.performClick()
        val dialog = waitFor("the edit dialog") { dialogOf<PreviousEmployerDialog>(sections) }
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "designation" }
            .inputField.editText.setText("Senior analyst")
        tap(dialog.binding.submit)
        idle()
        tap(employer.binding.submitReq)
        comment(sections, "Promoted before leaving")

        val sent = waitFor("the previous employer request") {
            server.requests("/api/workforce/EmployeeRequest/PreviousEmployerRequest").firstOrNull()
        }
        assertTrue(sent.body, sent.body.contains("\"designation\":\"Senior analyst\""))
        assertTrue(sent.body, sent.body.contains("\"companyName\":\"Northwind\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"Promoted before leaving\""))
    }

    /** After the login, More with the profile's widget type (478) opens my profile on its personal tab. */
    private fun openProfile(): Pair<ProfileFragment, NavHostFragment> {
        logIn("server-data-profile-me", "server-data-profile", "server-data")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mainNav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))

        val profile = waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == 4 } }
        return profile to profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment
    }

    /** Types [text] into the comment dialog that submitting a section opened, and submits it. */
    private fun comment(sections: NavHostFragment, text: String) {
        idle()
        val comment = waitFor("the comment dialog") { dialogOf<ProfileSubmitCommentDialog>(sections) }
        comment.binding.commentField.setValue(text)
        idle()
        tap(comment.binding.submitButton)
    }

    private inline fun <reified T : Fragment> dialogOf(host: NavHostFragment): T? =
        host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    /** The bound row of [list] that [match] picks, once the list shows it. */
    private inline fun <reified B> row(list: RecyclerView, crossinline match: (B) -> Boolean): B = waitFor("the row") {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding }
            .filterIsInstance<B>().firstOrNull { match(it) }
    }

    /** Taps an app button: its clicks go to the inner button it wraps. */
    private fun tap(button: EllaViaButton) {
        fun buttonIn(view: View): View? = when (view) {
            is AppCompatButton -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it)) }
            else -> null
        }
        assertTrue(buttonIn(button)!!.performClick())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        server = ShellLogin(*folders).server
    }
}
