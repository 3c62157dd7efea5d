/*
 * Each test calls openTab, which starts an AppSession over three data folders, opens More ▸
 * Performance score card, selects one tab and waits for that tab's first row, cast to the binding
 * type the test expects. openTab keeps the session in app and the fragment in screen for later
 * steps. The test then taps the row, waits for the screen that opens, and checks the loaded
 * content and, where it applies, the request path. stop closes the session after each test.
 */
package com.ellavia.performance

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.goals.AppSession
import com.ellavia.performance.databinding.Item360Binding
import com.ellavia.performance.databinding.ItemInitiativePerBinding
import com.ellavia.performance.databinding.ItemOneOnOneBinding
import com.ellavia.performance.feedback.FeedBackDialog
import com.ellavia.performance.feedback.FeedBackVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * More ▸ Performance score card (its row on the More tab) after the login, with the initiative, 1:1 and 360° tabs on: an
 * initiative's feedback, a 1:1's minutes and a colleague's 360° feedback open from their rows.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ScorecardFeedbackTest {

    /**
     * Set by openTab; stop checks isInitialized so a test that failed before opening still tears
     * down cleanly.
     */
    private lateinit var app: AppSession

    @After
    fun stop() {
        if (::app.isInitialized) app.close()
    }

    @Test
    fun `the feedback on my initiative opens from the scorecard`() {
        val row = openTab(1, ItemInitiativePerBinding::class.java)
        app.tap(row.actionImage)
        // The actions arrive as a BottomSheet on the scorecard's dialog live data; the as? cast
        // gives null for any other config, so waitFor keeps polling.
        val actions = app.waitFor("the initiative's actions") { screen.viewModel.dialogConfigLiveData.value as? DialogConfig.BottomSheet }
        // the third action: Feedback
        actions.selectionCallback!!(2)
        val feedback = app.screen(InitiativeFeedBackFragment::class.java)
        // The remarks view starts empty, so takeIf keeps waiting until the loaded feedback is
        // bound.
        assertEquals("Saved the team a day a release", app.waitFor("the feedback") {
            feedback.binding.tvFeedBackRemarks.text?.toString()?.takeIf { it.isNotEmpty() }
        })
    }

    @Test
    fun `the minutes of my 1-on-1 open from the scorecard`() {
        val row = openTab(2, ItemOneOnOneBinding::class.java)
        app.tap(row.actionImage)
        val minutes = app.screen(MinutesOfMeetingFragment::class.java)
        // ViewModelProvider on the fragment returns the instance already in its store, so this
        // reads the fragment's own loaded detail.
        val detail = app.waitFor("the minutes") { ViewModelProvider(minutes)[MinuteOfMeetVm::class.java].oneOnOneDetail.value }
        assertEquals("Closed the Q4 report", detail.requestProgress)
        // Exactly one request was made for the row's meeting 91 and employee 101.
        assertEquals(1, app.server.requests("/api/pms/oneonone/request/91/101").size)
    }

    @Test
    fun `a colleague's 360 feedback opens from the scorecard`() {
        val row = openTab(3, Item360Binding::class.java)
        // The 360° row opens from its root layout rather than from an action image.
        app.tap(row.rootLayout)
        val dialog = app.screen(FeedBackDialog::class.java)
        val items = app.waitFor("the feedback") { ViewModelProvider(dialog)[FeedBackVm::class.java].feedbackItems.value }
        assertTrue(items.toString(), items.toString().contains("Shares knowledge"))
        assertEquals(1, app.server.requests("/api/pms/threesixty/feedback/12/101").size)
    }

    /**
     * Set by openTab and read by the initiative test to reach the scorecard's view model.
     */
    private lateinit var screen: PerformanceFragment

    /** Logs in, opens More ▸ Performance score card, picks its [tab]-th tab; returns that tab's first row. */
    private fun <T : Any> openTab(tab: Int, row: Class<T>): T {
        app = AppSession("server-data-perf-scorecard", "server-data-goals-scorecard", "server-data")
        app.openMore(com.ellavia.more.MoreAction.PERFORMANCE_SCORE)
        screen = app.screen(PerformanceFragment::class.java)
        // getTabAt gives null until the tabs exist, so waitFor polls before selecting.
        app.waitFor("the scorecard's tabs") { screen.binding.secondTabs.getTabAt(tab) }.select()
        val list = screen.binding.loadingView.getRecyclerView()
        // The holder is null until the row is laid out; takeIf(row::isInstance) keeps waiting
        // while position 0 still holds another tab's binding, and row::cast returns it typed.
        return app.waitFor("the tab's first row") {
            (list.findViewHolderForAdapterPosition(0) as BaseVh?)?.binding?.takeIf(row::isInstance)?.let(row::cast)
        }
    }
}
