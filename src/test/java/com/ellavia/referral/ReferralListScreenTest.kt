package com.ellavia.referral

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.fragments
import com.ellavia.android.app.texts
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.JobType
import com.ellavia.referral.referral.EmptyReferDialogFragmentArgs
import com.ellavia.referral.referral.ReferralAdapter
import com.ellavia.referral.referral.ReferralListFragment
import hrserver.HrServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Browsing the positions open for referral: after the login, the home feed's referral card "See all" opens
 * refer_nav_graph with a list-all workflow; its router opens the positions list, which loads them from the HR
 * stand-in and shows each position's title.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ReferralListScreenTest {

    private lateinit var server: HrServer
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `See all on the referral card lists the open positions from the server`() {
        logIn("server-data-talent-referral", "server-data")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // as the feed's referral card does on "See all" (TasksFragment's referral listener)
        nav.navigate(
            R.id.refer_nav_graph,
            EmptyReferDialogFragmentArgs.Builder(ReferWorkflow(jobType = JobType.REFER_LIST_ALL, sizeList = 2)).build().toBundle()
        )
        val screen = await("the positions list") { find<ReferralListFragment>()?.takeIf { it.isResumed } }
        val list = screen.binding.recyclerView
        await("the positions") { (list.getRecyclerView().adapter as ReferralAdapter).currentList.size == 2 }

        assertEquals(listOf("Senior Accountant", "Sales Lead"),
            (list.getRecyclerView().adapter as ReferralAdapter).currentList.map { it.jobTitle })
        assertTrue(server.requests("/api/recruitment/referralposting").isNotEmpty())
        val rows = list.getRecyclerView()
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        assertTrue(texts(rows).toString(), "Senior Accountant" in texts(rows))
        assertTrue(main.getString(com.ellavia.domain.R.string.all_jobs).format(2) in texts(screen.requireDialog().window!!.decorView))
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { if (it != false) @Suppress("UNCHECKED_CAST") return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        server = ShellLogin(*folders).server
    }
}
