package com.ellavia.profile.bank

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
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.profile.ProfileFragment
import com.ellavia.profile.ProfileSubmitCommentDialog
import com.ellavia.profile.databinding.SnapshotUpdateItemBinding
import com.ellavia.profile.databinding.SnapshotsInfoTopItemBinding
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My bank details, from the app's start: after the login, More ▸ profile (478) shows my profile's
 * tabs from the stand-in's form list; the Bank tab loads my salary account with the company's banks,
 * its edit dialog takes a new account number, and the change goes to the stand-in with my comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class BankScreenTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the bank tab sends my new account number with my comment`() {
        server = ShellLogin("server-data-profile-bank", "server-data-profile-me", "server-data-profile", "server-data").server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == 2 } }
        val sections = profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment

        assertEquals("Bank", profile.binding.tabLayout.getTabAt(1)!!.text)
        profile.binding.tabLayout.getTabAt(1)!!.select()
        val bank = waitFor("the bank section") {
            sections.childFragmentManager.fragments.filterIsInstance<BankFragment>().firstOrNull()
                ?.takeIf { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        }
        row<SnapshotsInfoTopItemBinding>(bank.binding.details.getRecyclerView()) {
            it.mTopCurveItem?.action == SnapShotsRequestType.BANK_INFORMATION
        }.iconView.performClick()
        val dialog = waitFor("the edit dialog") { dialogOf<BankPostDialog>(sections) }
        row<SnapshotUpdateItemBinding>(dialog.binding.details.getRecyclerView()) { it.mInfoItem?.item?.propertyName == "salaryAccountNumber" }
            .inputField.editText.setText("987654321")
        tap(dialog.binding.submit)
        tap(bank.binding.submitReq)
        val comment = waitFor("the comment dialog") { dialogOf<ProfileSubmitCommentDialog>(sections) }
        comment.binding.commentField.setValue("New salary account")
        idle()
        tap(comment.binding.submitButton)

        val sent = waitFor("the bank request") { server.requests("/api/workforce/EmployeeRequest/Bank").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"salaryAccountNumber\":\"987654321\""))
        assertTrue(sent.body, sent.body.contains("\"salaryBankName\":\"State Bank\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"New salary account\""))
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
}
