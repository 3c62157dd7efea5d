package com.ellavia.profile.family

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.profile.ProfileFragment
import com.ellavia.profile.ProfileSubmitCommentDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * My family details, from the app's start: after the login, More ▸ profile ▸ Family, the other
 * dependents' edit dialog adds a dependent through the member form, and the change goes to the
 * stand-in with my comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FamilyScreenTest {

    private lateinit var login: ShellLogin

    @After
    fun stop() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `a dependent added on the family tab reaches the stand-in with my comment`() {
        login = ShellLogin("server-data-profile-family", "server-data-profile-me", "server-data-profile", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == 2 } }
        val sections = profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment
        profile.binding.tabLayout.getTabAt(1)!!.select()
        val family = login.waitFor("my family") {
            sections.childFragmentManager.fragments.filterIsInstance<FamilyFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem } }
        }
        assertEquals("Mohan Rao", family.viewModel.snapshotsItems.value!!.filterIsInstance<SnapshotsItem.InfoItem>().single().data.displayValue)

        row<SnapshotsInfoTopItemBinding>(family.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.OTHER_DEPENDENTS
        }.iconView.performClick()
        val dialog = login.waitFor("the dependents' dialog") { dialogOf<FamilyPostDialog>(sections) }
        row<AddItemProfileBinding>(dialog.binding.details.getRecyclerView()) { true }.rootLayout.performClick()
        val form = login.waitFor("the member form") { dialogOf<FamilyFormDialog>(sections) }
        row<SnapshotUpdateItemBinding>(form.binding.veilView.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "dependentName" }
            .inputField.editText.setText("Asha Rao")
        tap(form.binding.button)
        login.waitFor("the form closed") { if (dialogOf<FamilyFormDialog>(sections) == null) true else null }
        tap(dialog.binding.submit)
        login.waitFor("the dialog closed") { if (dialogOf<FamilyPostDialog>(sections) == null) true else null }

        tap(family.binding.submitReq)
        val comment = login.waitFor("the comment dialog") { dialogOf<ProfileSubmitCommentDialog>(sections) }
        comment.binding.commentField.setValue("My sister lives with me")
        shadowOf(Looper.getMainLooper()).idle()
        tap(comment.binding.submitButton)

        val sent = login.waitFor("the family request") {
            login.server.requests("/api/workforce/EmployeeRequest/FamilyDetails").firstOrNull()
        }
        val body = JSONObject(sent.body)
        assertEquals("Asha Rao", body.getJSONArray("employeeOtherDependentEntity").getJSONObject(0).getString("dependentName"))
        assertEquals("My sister lives with me", body.getString("remarks"))
        assertEquals("5", body.getString("formId"))
    }

    private inline fun <reified T : Fragment> dialogOf(host: NavHostFragment): T? =
        host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    /** The bound row of [list] that [match] picks, once the list shows it. */
    private inline fun <reified B> row(list: RecyclerView, crossinline match: (B) -> Boolean): B = login.waitFor("the row") {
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
        shadowOf(Looper.getMainLooper()).idle()
    }
}
