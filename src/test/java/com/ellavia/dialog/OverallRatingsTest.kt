/*
 * Robolectric tests that log in through an AppSession, open More ▸ Performance score, tap the
 * scorecard's action button and check the overall-ratings dialog and what opens from its first
 * level's row. firstLevel does the shared start: it stores the session in shell so stopServer can
 * close its server, and it sets main so current() can read the fragment on top of the nav host.
 * Each waitFor block returns null, or a takeIf that failed, until the awaited state holds. Before
 * each tap a test idles the main looper for three seconds, because the app's click guard refuses
 * early taps.
 */
package com.ellavia.dialog

import com.ellavia.android.app.assertTappable
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.goals.AppSession
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.databinding.ItemWelraRioBinding
import com.ellavia.dialog.overall_ratings.OverAlRatingslVm
import com.ellavia.dialog.overall_ratings.OverAllRatingDetailsDialog
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.dialog.overall_ratings.WelraRioDialog
import com.ellavia.dialog.feedback.PerformanceFeedbackDialog
import com.ellavia.dialog.feedback.PerformanceFeedbackVm
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import androidx.lifecycle.ViewModelProvider
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performance.PerformanceFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * More ▸ Performance score card after the login: its overall-ratings button lists the ratings of each
 * review level, and a level's details open from its row.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class OverallRatingsTest {

    /**
     * Set by firstLevel as soon as the session exists. It stays null only if a test fails before
     * that point.
     */
    private var shell: AppSession? = null

    @After
    fun stopServer() {
        // Both safe calls mean nothing is closed when no session was made.
        shell?.server?.close()
    }

    /** Taps a view as a finger would: where the app's widgets wrap the clickable view, that one. */
    private fun tap(view: android.view.View) {
        // Depth-first search that returns the view itself if it has a click listener, or else the
        // first such view in child order. When it finds none, tap falls back to the given view,
        // and assertTappable checks it before performClick.
        fun clickable(v: android.view.View): android.view.View? = if (v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: view).also(::assertTappable).performClick()
    }

    @Test
    fun `the scorecard's overall ratings list each level and open its details`() {
        val (login, row) = firstLevel()
        // The remarks are filled in asynchronously. takeIf turns empty text into null, so the wait
        // keeps polling until the text arrives. "Strong year" is expected from the session's
        // server data for the first level.
        assertEquals("Strong year", login.waitFor("the reviewer's remarks") { row.ratingText.text?.toString()?.takeIf { it.isNotEmpty() } })
        // Advancing the looper's clock by three seconds runs the posted work and gets past the
        // click guard's delay before the details link is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(row.tvViewDetails)
        // Appearing as the top fragment is the whole check. waitFor fails the test if the dialog
        // never shows.
        login.waitFor("the level's details") { current() as? OverAllRatingDetailsDialog }
    }

    @Test
    fun `a level's reviewer feedback opens from the overall ratings`() {
        val (login, row) = firstLevel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(row.tvViewFeedback)
        val feedback = login.waitFor("the reviewer's feedback") { current() as? PerformanceFeedbackDialog }
        // Waiting for this exact path shows that the dialog asked the server for this level's
        // feedback, not only that it opened.
        login.waitFor("the feedback's request") { login.server.requests("/api/pms/review/Feedback/Details/5/1/41").firstOrNull() }
        // ViewModelProvider on the dialog returns the dialog's own view model, so this reads the
        // LiveData the dialog filled. The value is null until the answers load.
        val items = login.waitFor("the feedback's answers") { ViewModelProvider(feedback)[PerformanceFeedbackVm::class.java].feedbackItems.value }
        // The feedback list mixes item types. filterIsInstance keeps one kind per assertion:
        // titles here, subjective answers next.
        assertEquals(listOf("Delivery"), items.filterIsInstance<CommonFeedbackItems.TitleItem>().map { it.value })
        assertEquals(listOf("Led the migration well"), items.filterIsInstance<CommonFeedbackItems.FeedbackSubjectiveQuestion>()
            .map { it.feedbackQuestion.questionAnswer?.subjectiveAnswer })
    }

    @Test
    fun `a review period picked in the overall ratings' filter brings that review's ratings`() {
        val (login, _) = firstLevel()
        // Wall-clock time taken after firstLevel's tap on the action button. The wait further down
        // measures the guard's three seconds from here.
        val opened = System.currentTimeMillis()
        // A plain cast, so the test fails at once if the ratings dialog is not on top.
        val ratings = current() as WelraRioDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(ratings.binding.filter)
        val vm = ViewModelProvider(ratings)[OverAlRatingslVm::class.java]
        // Tapping the filter makes the view model post a searchable dialog config. The test reads
        // that config rather than a shown dialog.
        val periods = login.waitFor("the review periods") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        assertEquals(listOf("Apr 2026 - Mar 2027", "Oct 2025 - Mar 2026"), periods.list)
        // Calling the callback directly stands in for the user picking the second period. The !!
        // fails if the view model set no callback.
        periods.selectionCallback!!("Oct 2025 - Mar 2026")

        // the ratings close, the scorecard loads the picked period's review, and the ratings show its levels
        val scorecard = login.waitFor("the scorecard again") { current() as? PerformanceFragment }
        login.waitFor("the picked review") { login.server.requests("/api/pms/review/Request/Rating/Details/42/101").firstOrNull() }
        // A review with employeeReviewId 42 separates the picked period's review from the one the
        // scorecard loaded first.
        login.waitFor("the picked review on the scorecard") { scorecard.viewModel.performanceData.value?.reviewRequest?.levelWiseReviewDetails?.firstOrNull()?.takeIf { it.employeeReviewId == 42 } }
        // the button's click guard lets a second tap through only 3 s (wall clock) after the first
        login.waitFor("a user's pause") { (System.currentTimeMillis() - opened > 3_000).takeIf { it } }
        tap(scorecard.binding.actionButton)
        // Tapping the action button again must reopen the overall ratings, now for the picked
        // period.
        val again = login.waitFor("the overall ratings") { current() as? WelraRioDialog }
        val list: RecyclerView = again.binding.rvRatings
        val row = login.waitFor("the level's row") {
            // Measuring and laying out the list by hand on every poll makes the RecyclerView bind
            // its rows. Without that, findViewHolderForAdapterPosition could keep returning null.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            (list.findViewHolderForAdapterPosition(0) as? BaseVh)?.binding as? ItemWelraRioBinding
        }
        // "Steady half-year" differs from the first period's "Strong year", which shows the list
        // was reloaded for the picked review.
        assertEquals("Steady half-year", login.waitFor("the reviewer's remarks") { row.ratingText.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /**
     * Assigned in firstLevel. current() throws if a test calls it before firstLevel.
     */
    private lateinit var main: MainActivity

    /**
     * The NavHostFragment's child manager holds the shown destinations and dialogs. lastOrNull
     * takes the one added last, or null when there is none.
     */
    private fun current(): Fragment? = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.lastOrNull()

    /** From the login, More > the scorecard, its overall-ratings button, and the first level's row. */
    private fun firstLevel(): Pair<AppSession, ItemWelraRioBinding> {
        // The three data folders are passed in this order. shell is set at once so cleanup works
        // even if a later step fails.
        val login = AppSession("server-data-home-ratings", "server-data-goals-scorecard", "server-data").also { shell = it }
        main = login.main
        login.openMore(com.ellavia.more.MoreAction.PERFORMANCE_SCORE)
        // The wait needs both the fragment and its loaded performanceData, so the next tap comes
        // after the scorecard has its data.
        val scorecard = login.waitFor("the scorecard") { (current() as? PerformanceFragment)?.takeIf { it.viewModel.performanceData.value != null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(scorecard.binding.actionButton)

        val ratings = login.waitFor("the overall ratings") { current() as? WelraRioDialog }
        val list: RecyclerView = ratings.binding.rvRatings
        // `to` pairs the session with the first row's binding. The row's wait returns null until
        // adapter position 0 is bound as an ItemWelraRioBinding.
        return login to login.waitFor("the level's row") {
            (list.findViewHolderForAdapterPosition(0) as? BaseVh)?.binding as? ItemWelraRioBinding
        }
    }
}
