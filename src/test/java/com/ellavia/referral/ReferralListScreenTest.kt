/*
 * Drives the referral positions list through the running app. A HomeSession logs in and shows the
 * home feed, referralCard scrolls the feed until the referral card is laid out, and tapping its
 * See all must bring up a resumed ReferralListFragment. Both tests then poll with await, which
 * advances the main looper in 50 ms steps, and check the adapter's list, the HrServer's recorded
 * requests and the texts on screen. The second test writes a refusal file after the feed has
 * loaded, so only the positions request is refused.
 */
package com.ellavia.referral

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ellavia.android.R
import com.ellavia.android.app.tap
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.referral.referral.ReferralAdapter
import com.ellavia.referral.referral.ReferralListFragment
import com.ellavia.tasks.HomeSession
import com.ellavia.tasks.databinding.ReferralLayoutBinding
import hrserver.HrServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        // the home feed, with the referral widget on, shows the referral card; its "See all" opens the list
        val home = HomeSession("server-data-talent-referral-home", "server-data-talent-referral", "server-data-home", "server-data")
        server = home.server
        main = home.main
        val feed = home.home()
        val card = referralCard(home, feed)
        tap(card.seeAll)
        // find walks every fragment, children included, and isResumed skips an instance that is
        // added but not yet on screen.
        val screen = await("the positions list") { find<ReferralListFragment>()?.takeIf { it.isResumed } }
        val list = screen.binding.recyclerView
        // await treats false as not ready, so this wait ends only once the list holds exactly two
        // positions.
        await("the positions") { (list.getRecyclerView().adapter as ReferralAdapter).currentList.size == 2 }

        assertEquals(listOf("Senior Accountant", "Sales Lead"),
            (list.getRecyclerView().adapter as ReferralAdapter).currentList.map { it.jobTitle })
        assertTrue(server.requests("/api/recruitment/referralposting").isNotEmpty())
        val rows = list.getRecyclerView()
        // The adapter's list can be filled before the RecyclerView lays out a row, so the text
        // check waits for the first view holder.
        await("the positions' rows") { rows.findViewHolderForAdapterPosition(0) }
        assertTrue(texts(rows).toString(), "Senior Accountant" in texts(rows))
        // requireDialog makes the list a dialog fragment, so the all_jobs string formatted with
        // the count 2 is searched in the dialog window's whole view tree rather than in the rows.
        assertTrue(main.getString(com.ellavia.domain.R.string.all_jobs).format(2) in texts(screen.requireDialog().window!!.decorView))
    }

    @Test
    fun `a positions list the server refuses is unveiled and shows the server's message`() {
        // Created empty and passed first among the data directories; nothing is written into it
        // until the card is found, so the login and home feed load without the refusal.
        val refused = Files.createTempDirectory("server-data-referral-refused").toFile()
        val home = HomeSession(refused.path, "server-data-talent-referral-home", "server-data-talent-referral", "server-data-home", "server-data")
        server = home.server
        main = home.main
        val card = referralCard(home, home.home())
        // from here on the stand-in refuses the positions
        File(refused, "api/recruitment").mkdirs()
        // The file name carries the path the first test checks, with POST in it; the 400 body's
        // message must reach messageLiveData unchanged.
        File(refused, "api/recruitment/referralposting.POST.json")
            .writeText("""{"status": 400, "body": {"message": "Positions unavailable", "validationType": "2"}}""")
        tap(card.seeAll)
        val screen = await("the positions list") { find<ReferralListFragment>()?.takeIf { it.isResumed } }
        assertEquals("Positions unavailable", await("the server's message") { screen.getCreateViewModel().messageLiveData.value?.msg })
        await("the list unveiled") { !screen.binding.recyclerView.isVeiled }
    }

    /** The home feed's referral card, scrolled into view as a user scrolls to it. */
    private fun referralCard(session: HomeSession, feed: com.ellavia.tasks.TasksFragment): ReferralLayoutBinding {
        val list = feed.binding.shimmerList
        // Each attempt scrolls to every adapter position in turn and idles the looper so that row
        // is bound, stopping at the first ReferralLayoutBinding; a missing adapter or a card not
        // shown gives null, and waitFor tries again.
        return session.waitFor("the referral card") {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                ((list.findViewHolderForAdapterPosition(i) as? com.ellavia.essentials.ui.adapter.BaseVh)?.binding as? ReferralLayoutBinding)
            }?.takeIf { it.root.isShown }
        }
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Depth first, each fragment before its children, so find returns the outermost match.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Polls for up to 20 s of wall-clock time and returns the first result that is neither null
     * nor false; past the deadline check throws, naming what was awaited and listing the server's
     * requests.
     */
    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { if (it != false) @Suppress("UNCHECKED_CAST") return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            // The real sleep lets work off the main thread progress between looper passes.
            Thread.sleep(20)
        }
    }
}
