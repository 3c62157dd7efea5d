package com.ellavia.profile.healthInsurance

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
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.profile.ProfileFragment
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.ProfileSubmitCommentDialog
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
 * My health insurance, from the app's start: after the login, More ▸ profile ▸ Health insurance
 * counts my insured members from the stand-in; its edit dialog lists them, and saving it without a
 * change keeps it open (nothing goes to the stand-in).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HealthInsuranceScreenTest {

    private lateinit var login: ShellLogin

    @After
    fun stop() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `the insurance tab lists my insured member and an unchanged save stays open`() {
        login = ShellLogin("server-data-profile-insurance", "server-data-profile-me", "server-data-profile", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == 2 } }
        val sections = profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment
        profile.binding.tabLayout.getTabAt(1)!!.select()
        val insurance = login.waitFor("my insurance") {
            sections.childFragmentManager.fragments.filterIsInstance<HealthInsuranceFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem } }
        }
        assertEquals(1, insurance.viewModel.snapshotsItems.value!!.filterIsInstance<SnapshotsItem.MemberInfoItem>().single().pair.second)

        row<SnapshotsInfoTopItemBinding>(insurance.binding.details.getRecyclerView()) { it.mTopCurveItem != null }.iconView.performClick()
        val dialog = login.waitFor("the edit dialog") { dialogOf<InsurancePostDialog>(sections) }
        val member = dialog.createViewModel.basicInfoItems.value!!.filterIsInstance<ProfileItem.InsuranceInfoItem>().single()
        assertEquals("Ravi Rao", member.item.nomineeName)

        tap(dialog.binding.submit)
        assertTrue(dialog.isResumed)
        assertTrue(login.server.requests("/api/workforce/EmployeeRequest/HealthInsuranceDetails").isEmpty())
    }

    @Test
    fun `a member added to my insurance reaches the stand-in with my comment`() {
        login = ShellLogin("server-data-profile-insurance", "server-data-profile-me", "server-data-profile", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == 2 } }
        val sections = profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment
        profile.binding.tabLayout.getTabAt(1)!!.select()
        val insurance = login.waitFor("my insurance") {
            sections.childFragmentManager.fragments.filterIsInstance<HealthInsuranceFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().any { item -> item is SnapshotsItem.MemberInfoItem } }
        }
        row<SnapshotsInfoTopItemBinding>(insurance.binding.details.getRecyclerView()) { it.mTopCurveItem != null }.iconView.performClick()
        val dialog = login.waitFor("the edit dialog") { dialogOf<InsurancePostDialog>(sections) }
        row<AddItemProfileBinding>(dialog.binding.details.getRecyclerView()) { true }.rootLayout.performClick()
        val form = login.waitFor("the member form") { dialogOf<InsuranceFormDialog>(sections) }
        row<SnapshotUpdateItemBinding>(form.binding.veilView.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "nomineeName" }
            .inputField.editText.setText("Sita Rao")
        tap(form.binding.button)
        login.waitFor("the form closed") { if (dialogOf<InsuranceFormDialog>(sections) == null) true else null }
        tap(dialog.binding.submit)
        login.waitFor("the dialog closed") { if (dialogOf<InsurancePostDialog>(sections) == null) true else null }

        tap(insurance.binding.submitReq)
        val comment = login.waitFor("the comment dialog") { dialogOf<ProfileSubmitCommentDialog>(sections) }
        comment.binding.commentField.setValue("My mother joins my cover")
        shadowOf(Looper.getMainLooper()).idle()
        tap(comment.binding.submitButton)

        val sent = login.waitFor("the insurance request") {
            login.server.requests("/api/workforce/EmployeeRequest/HealthInsuranceDetails").firstOrNull()
        }
        val body = JSONObject(sent.body)
        val members = body.getJSONArray("employeeHealthInsuranceEntity")
        assertEquals(2, members.length())
        assertEquals("Sita Rao", members.getJSONObject(1).getString("nomineeName"))
        assertEquals("My mother joins my cover", body.getString("remarks"))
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
